/*
 * Immutable holder of a pipeline ARN and its severity counts. It is built only through the
 * companion invoke, which runs a configuration block on a fresh Builder and then reads its two
 * fields once.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Vulnerability counts for an image pipeline.
 */
public class ImagePipelineAggregation private constructor(builder: Builder) {
    public val imagePipelineArn: kotlin.String? = builder.imagePipelineArn
    public val severityCounts: SeverityCounts? = builder.severityCounts

    public companion object {
        /**
         * Both fields stay null unless the block sets them, since build adds no defaults or
         * checks.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImagePipelineAggregation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imagePipelineArn: kotlin.String? = null
        public var severityCounts: SeverityCounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImagePipelineAggregation = ImagePipelineAggregation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
