/*
 * Pairs a reason string with an ImageScanStatus. It is built through invoke and a Builder, with
 * both fields null until the block sets them.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of an image scan and the reason for it.
 */
public class ImageScanState private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason
    /**
     * A status string run through ImageScanStatus.fromValue always yields a value for this field,
     * with unknown strings becoming SdkUnknown.
     */
    public val status: ImageScanStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageScanState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null
        public var status: ImageScanStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageScanState = ImageScanState(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
