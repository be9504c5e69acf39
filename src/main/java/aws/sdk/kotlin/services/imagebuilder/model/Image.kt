/*
 * Models an image build version with its recipe, configurations, source pipeline, state and tags,
 * as an immutable object filled from a mutable Builder. The companion invoke creates a Builder,
 * runs the caller's block on it and calls build, which hands the builder to the private
 * constructor; each property is read from the builder once, at that moment. All twenty-two
 * properties are nullable and none is checked, so a block that sets nothing yields an Image whose
 * every property is null. No equals, hashCode or toString override is present, so two Images
 * compare by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An image build version and its settings.
 */
public class Image private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val buildType: BuildType? = builder.buildType
    /**
     * containerRecipe and imageRecipe are independent nullable properties; nothing here requires
     * exactly one of them to be set.
     */
    public val containerRecipe: ContainerRecipe? = builder.containerRecipe
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val distributionConfiguration: DistributionConfiguration? = builder.distributionConfiguration
    /**
     * Boolean? gives three states: true, false, or null when the builder never set it.
     */
    public val enhancedImageMetadataEnabled: kotlin.Boolean? = builder.enhancedImageMetadataEnabled
    public val imageRecipe: ImageRecipe? = builder.imageRecipe
    public val imageScanningConfiguration: ImageScanningConfiguration? = builder.imageScanningConfiguration
    public val imageSource: ImageSource? = builder.imageSource
    public val imageTestsConfiguration: ImageTestsConfiguration? = builder.imageTestsConfiguration
    public val infrastructureConfiguration: InfrastructureConfiguration? = builder.infrastructureConfiguration
    public val name: kotlin.String? = builder.name
    public val osVersion: kotlin.String? = builder.osVersion
    public val outputResources: OutputResources? = builder.outputResources
    public val platform: Platform? = builder.platform
    public val scanState: ImageScanState? = builder.scanState
    public val sourcePipelineArn: kotlin.String? = builder.sourcePipelineArn
    public val sourcePipelineName: kotlin.String? = builder.sourcePipelineName
    public val state: ImageState? = builder.state
    /**
     * Holds the same map reference the builder held, with no copy made here; a null map is
     * distinct from an empty one.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: ImageType? = builder.type
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Image = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var buildType: BuildType? = null
        public var containerRecipe: ContainerRecipe? = null
        public var dateCreated: kotlin.String? = null
        public var distributionConfiguration: DistributionConfiguration? = null
        public var enhancedImageMetadataEnabled: kotlin.Boolean? = null
        public var imageRecipe: ImageRecipe? = null
        public var imageScanningConfiguration: ImageScanningConfiguration? = null
        public var imageSource: ImageSource? = null
        public var imageTestsConfiguration: ImageTestsConfiguration? = null
        public var infrastructureConfiguration: InfrastructureConfiguration? = null
        public var name: kotlin.String? = null
        public var osVersion: kotlin.String? = null
        public var outputResources: OutputResources? = null
        public var platform: Platform? = null
        public var scanState: ImageScanState? = null
        public var sourcePipelineArn: kotlin.String? = null
        public var sourcePipelineName: kotlin.String? = null
        public var state: ImageState? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var type: ImageType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Image = Image(this)

        internal fun correctErrors(): Builder {
            // Returns this builder unchanged; no property is defaulted or corrected.
            return this
        }
    }
}
