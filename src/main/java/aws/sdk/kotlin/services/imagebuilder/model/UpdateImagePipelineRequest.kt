/*
 * Carries the inputs of a pipeline update as an immutable value with sixteen nullable fields. The
 * companion invoke runs the caller's block on a new Builder, and build copies every field without
 * checks, so no field is enforced here. No equals, hashCode or toString is declared, so two
 * requests with the same fields are unequal unless they are the same instance.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of UpdateImagePipeline.
 */
public class UpdateImagePipelineRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val containerRecipeArn: kotlin.String? = builder.containerRecipeArn
    public val description: kotlin.String? = builder.description
    public val distributionConfigurationArn: kotlin.String? = builder.distributionConfigurationArn
    public val enhancedImageMetadataEnabled: kotlin.Boolean? = builder.enhancedImageMetadataEnabled
    public val executionRole: kotlin.String? = builder.executionRole
    public val imagePipelineArn: kotlin.String? = builder.imagePipelineArn
    public val imageRecipeArn: kotlin.String? = builder.imageRecipeArn
    public val imageScanningConfiguration: ImageScanningConfiguration? = builder.imageScanningConfiguration
    /**
     * Holds the map reference the builder had at build time, so a later assignment to the
     * builder's imageTags does not change it, though changes made through that same map object, if
     * it is mutable, would show here.
     */
    public val imageTags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.imageTags
    public val imageTestsConfiguration: ImageTestsConfiguration? = builder.imageTestsConfiguration
    public val infrastructureConfigurationArn: kotlin.String? = builder.infrastructureConfigurationArn
    public val loggingConfiguration: PipelineLoggingConfiguration? = builder.loggingConfiguration
    public val schedule: Schedule? = builder.schedule
    public val status: PipelineStatus? = builder.status
    /**
     * The same reference sharing applies to the workflows list, each entry a WorkflowConfiguration
     * whose own build requires a workflowArn.
     */
    public val workflows: kotlin.collections.List<WorkflowConfiguration>? = builder.workflows

    public companion object {
        /**
         * Each call starts from a fresh Builder, so any field not set in the block is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): UpdateImagePipelineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var containerRecipeArn: kotlin.String? = null
        public var description: kotlin.String? = null
        public var distributionConfigurationArn: kotlin.String? = null
        public var enhancedImageMetadataEnabled: kotlin.Boolean? = null
        public var executionRole: kotlin.String? = null
        public var imagePipelineArn: kotlin.String? = null
        public var imageRecipeArn: kotlin.String? = null
        public var imageScanningConfiguration: ImageScanningConfiguration? = null
        public var imageTags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var imageTestsConfiguration: ImageTestsConfiguration? = null
        public var infrastructureConfigurationArn: kotlin.String? = null
        public var loggingConfiguration: PipelineLoggingConfiguration? = null
        public var schedule: Schedule? = null
        public var status: PipelineStatus? = null
        public var workflows: kotlin.collections.List<WorkflowConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): UpdateImagePipelineRequest = UpdateImagePipelineRequest(this)

        /**
         * Every field is optional, so the builder is returned unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
