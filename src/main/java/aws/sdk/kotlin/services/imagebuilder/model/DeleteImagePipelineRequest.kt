/*
 * Carries the pipeline ARN for a delete-pipeline request as one optional string. The invoke call
 * runs the caller's block on a fresh Builder and builds from it. Equality is by identity because
 * equals is not overridden.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of DeleteImagePipeline.
 */
public class DeleteImagePipelineRequest private constructor(builder: Builder) {
    public val imagePipelineArn: kotlin.String? = builder.imagePipelineArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteImagePipelineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imagePipelineArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteImagePipelineRequest = DeleteImagePipelineRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
