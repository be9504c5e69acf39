/*
 * Holds the image pipeline ARN for GetImagePipeline, set through a builder block and fixed once
 * built.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetImagePipeline.
 */
public class GetImagePipelineRequest private constructor(builder: Builder) {
    public val imagePipelineArn: kotlin.String? = builder.imagePipelineArn

    public companion object {
        /**
         * Creates, configures and builds in one expression; if the block omits the ARN, it stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetImagePipelineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imagePipelineArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetImagePipelineRequest = GetImagePipelineRequest(this)

        internal fun correctErrors(): Builder {
            // Returns this builder unchanged.
            return this
        }
    }
}
