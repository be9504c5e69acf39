/*
 * Carries the GetImage result: the Image, its latest version references and a request ID, each
 * read once from a Builder at construction.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetImage.
 */
public class GetImageResponse private constructor(builder: Builder) {
    public val image: Image? = builder.image
    public val latestVersionReferences: LatestVersionReferences? = builder.latestVersionReferences
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * Applies the block to a new Builder, then builds; any of the three properties left unset
         * stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetImageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var image: Image? = null
        public var latestVersionReferences: LatestVersionReferences? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetImageResponse = GetImageResponse(this)

        internal fun correctErrors(): Builder {
            // Returns the same builder.
            return this
        }
    }
}
