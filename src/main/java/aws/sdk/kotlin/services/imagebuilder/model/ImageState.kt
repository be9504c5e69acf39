/*
 * Pairs a reason string with an ImageStatus, built through invoke and a Builder whose two fields
 * start null. There is no equals override, so comparison is by instance.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of an image and the reason for it.
 */
public class ImageState private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason
    /**
     * Unknown status strings read through ImageStatus.fromValue land here as SdkUnknown.
     */
    public val status: ImageStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null
        public var status: ImageStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageState = ImageState(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
