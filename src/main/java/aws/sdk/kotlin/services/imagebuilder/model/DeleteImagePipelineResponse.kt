/*
 * Holds what a delete-pipeline call returns: the pipeline ARN and a request ID, both optional.
 * Instances are made through invoke and a Builder, and equality is by identity because equals is
 * not overridden.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DeleteImagePipeline.
 */
public class DeleteImagePipelineResponse private constructor(builder: Builder) {
    public val imagePipelineArn: kotlin.String? = builder.imagePipelineArn
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteImagePipelineResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imagePipelineArn: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteImagePipelineResponse = DeleteImagePipelineResponse(this)

        /**
         * Returns the builder unchanged, since every field may stay null and nothing needs a
         * default before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
