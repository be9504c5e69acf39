/*
 * Models an image pipeline: the ARNs of the recipe and configurations it uses, plus its schedule,
 * status, run dates, logging, workflows and tags. The companion invoke creates a Builder, runs the
 * caller's block on it and calls build, whose private constructor reads each of the twenty-three
 * properties from the builder once. Nothing is validated or defaulted, so any property the block
 * leaves alone is null in the pipeline. There are no equals or hashCode overrides, so two
 * pipelines with identical values are still unequal.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An image pipeline and its settings.
 */
public class ImagePipeline private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * A nullable Int, so null means unset, which is distinct from 0.
     */
    public val consecutiveFailures: kotlin.Int? = builder.consecutiveFailures
    /**
     * Refers to the recipe by ARN string, unlike Image, which embeds the full recipe object.
     */
    public val containerRecipeArn: kotlin.String? = builder.containerRecipeArn
    public val dateCreated: kotlin.String? = builder.dateCreated
    /**
     * Run dates are plain strings; nothing here parses dateLastRun or orders it against
     * dateNextRun.
     */
    public val dateLastRun: kotlin.String? = builder.dateLastRun
    public val dateNextRun: kotlin.String? = builder.dateNextRun
    public val dateUpdated: kotlin.String? = builder.dateUpdated
    public val description: kotlin.String? = builder.description
    public val distributionConfigurationArn: kotlin.String? = builder.distributionConfigurationArn
    public val enhancedImageMetadataEnabled: kotlin.Boolean? = builder.enhancedImageMetadataEnabled
    public val executionRole: kotlin.String? = builder.executionRole
    public val imageRecipeArn: kotlin.String? = builder.imageRecipeArn
    public val imageScanningConfiguration: ImageScanningConfiguration? = builder.imageScanningConfiguration
    public val imageTestsConfiguration: ImageTestsConfiguration? = builder.imageTestsConfiguration
    public val infrastructureConfigurationArn: kotlin.String? = builder.infrastructureConfigurationArn
    public val lastRunStatus: ImageStatus? = builder.lastRunStatus
    /**
     * Typed as PipelineLoggingConfiguration, not as the ImageLoggingConfiguration model.
     */
    public val loggingConfiguration: PipelineLoggingConfiguration? = builder.loggingConfiguration
    public val name: kotlin.String? = builder.name
    public val platform: Platform? = builder.platform
    public val schedule: Schedule? = builder.schedule
    public val status: PipelineStatus? = builder.status
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * The same list reference the builder held, not a copy; null and an empty list stay distinct.
     */
    public val workflows: kotlin.collections.List<WorkflowConfiguration>? = builder.workflows

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImagePipeline = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var consecutiveFailures: kotlin.Int? = null
        public var containerRecipeArn: kotlin.String? = null
        public var dateCreated: kotlin.String? = null
        public var dateLastRun: kotlin.String? = null
        public var dateNextRun: kotlin.String? = null
        public var dateUpdated: kotlin.String? = null
        public var description: kotlin.String? = null
        public var distributionConfigurationArn: kotlin.String? = null
        public var enhancedImageMetadataEnabled: kotlin.Boolean? = null
        public var executionRole: kotlin.String? = null
        public var imageRecipeArn: kotlin.String? = null
        public var imageScanningConfiguration: ImageScanningConfiguration? = null
        public var imageTestsConfiguration: ImageTestsConfiguration? = null
        public var infrastructureConfigurationArn: kotlin.String? = null
        public var lastRunStatus: ImageStatus? = null
        public var loggingConfiguration: PipelineLoggingConfiguration? = null
        public var name: kotlin.String? = null
        public var platform: Platform? = null
        public var schedule: Schedule? = null
        public var status: PipelineStatus? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var workflows: kotlin.collections.List<WorkflowConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImagePipeline = ImagePipeline(this)

        internal fun correctErrors(): Builder {
            // Returns this builder with no property changed.
            return this
        }
    }
}
