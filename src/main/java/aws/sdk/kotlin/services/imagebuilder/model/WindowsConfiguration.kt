/*
 * Holds one required Long image index, built through the companion invoke block; build throws
 * IllegalArgumentException if imageIndex was never set.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Windows settings for an imported disk image.
 */
public class WindowsConfiguration private constructor(builder: Builder) {
    public val imageIndex: kotlin.Long = requireNotNull(builder.imageIndex) { "A non-null value must be provided for imageIndex" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WindowsConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageIndex: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WindowsConfiguration = WindowsConfiguration(this)

        internal fun correctErrors(): Builder {
            // Fills a missing index with 0L, so the requireNotNull check in the constructor passes
            // after this call.
            if (imageIndex == null) imageIndex = 0L
            return this
        }
    }
}
