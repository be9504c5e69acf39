/*
 * Carries the GetImagePipeline result, an ImagePipeline and a request ID, frozen from a Builder at
 * construction.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetImagePipeline.
 */
public class GetImagePipelineResponse private constructor(builder: Builder) {
    /**
     * The same ImagePipeline reference the builder held; null when the block did not set one.
     */
    public val imagePipeline: ImagePipeline? = builder.imagePipeline
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * Each call configures its own fresh Builder.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetImagePipelineResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imagePipeline: ImagePipeline? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetImagePipelineResponse = GetImagePipelineResponse(this)

        internal fun correctErrors(): Builder {
            // Changes nothing and returns the same builder.
            return this
        }
    }
}
