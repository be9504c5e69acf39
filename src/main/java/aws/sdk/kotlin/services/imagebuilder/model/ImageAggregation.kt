/*
 * Pairs an image build version ARN with its SeverityCounts in a read-only object built from a DSL
 * block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Vulnerability counts for an image.
 */
public class ImageAggregation private constructor(builder: Builder) {
    public val imageBuildVersionArn: kotlin.String? = builder.imageBuildVersionArn
    /**
     * The same SeverityCounts reference the builder held; null if the block did not set it.
     */
    public val severityCounts: SeverityCounts? = builder.severityCounts

    public companion object {
        /**
         * Builds from a fresh Builder on each call.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageAggregation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageBuildVersionArn: kotlin.String? = null
        public var severityCounts: SeverityCounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageAggregation = ImageAggregation(this)

        internal fun correctErrors(): Builder {
            // Returns the builder unchanged.
            return this
        }
    }
}
