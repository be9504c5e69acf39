package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request built only through Builder, since the constructor is private. Every property
 * is nullable and stays null unless set on the builder.
 */
public class CreateImagePipelineRequest private constructor(builder: Builder) {
    /**
     * A unique, case-sensitive identifier you provide to ensure idempotency of the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The Amazon Resource Name (ARN) of the container recipe that will be used to create images created by the container pipeline.
     */
    public val containerRecipeArn: kotlin.String? = builder.containerRecipeArn
    /**
     * The description of the image pipeline.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The Amazon Resource Name (ARN) of the distribution configuration that will be used to configure and distribute images created by the image pipeline.
     */
    public val distributionConfigurationArn: kotlin.String? = builder.distributionConfigurationArn
    /**
     * Collects additional information about the image being created, including the operating system (OS version and package list, and is used to enhance the vulnerability report for your image.
     */
    public val enhancedImageMetadataEnabled: kotlin.Boolean? = builder.enhancedImageMetadataEnabled
    /**
     * The execution role name/ARN when creating resources in the customer AWS account.
     */
    public val executionRole: kotlin.String? = builder.executionRole
    /**
     * The Amazon Resource Name (ARN) of the image recipe that will be used to configure images created by the image pipeline.
     */
    public val imageRecipeArn: kotlin.String? = builder.imageRecipeArn
    /**
     * Contains settings for vulnerability scans.
     */
    public val imageScanningConfiguration: ImageScanningConfiguration? = builder.imageScanningConfiguration
    /**
     * The tags to apply to images created by the pipeline.
     */
    public val imageTags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.imageTags
    /**
     * The image tests configuration of the image recipe.
     */
    public val imageTestsConfiguration: ImageTestsConfiguration? = builder.imageTestsConfiguration
    /**
     * The Amazon Resource Name (ARN) of the infrastructure configuration that will be used to build images created by the image pipeline.
     */
    public val infrastructureConfigurationArn: kotlin.String? = builder.infrastructureConfigurationArn
    /**
     * The logging configuration of the image pipeline.
     */
    public val loggingConfiguration: PipelineLoggingConfiguration? = builder.loggingConfiguration
    /**
     * The name of the image pipeline.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The schedule of the image pipeline.
     */
    public val schedule: Schedule? = builder.schedule
    /**
     * The status of the image pipeline.
     */
    public val status: PipelineStatus? = builder.status
    /**
     * The tags of the image pipeline.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * Contains an array of `Workflow` objects that define the workflows to complete for the image pipeline.
     */
    public val workflows: kotlin.collections.List<WorkflowConfiguration>? = builder.workflows

    /**
     * Lists every field in declaration order, writing "null" for unset ones. Values such as
     * clientToken and description are printed as given.
     */
    override fun toString(): kotlin.String = buildString {
        append("CreateImagePipelineRequest(")
        append("clientToken=$clientToken,")
        append("containerRecipeArn=$containerRecipeArn,")
        append("description=$description,")
        append("distributionConfigurationArn=$distributionConfigurationArn,")
        append("enhancedImageMetadataEnabled=$enhancedImageMetadataEnabled,")
        append("executionRole=$executionRole,")
        append("imageRecipeArn=$imageRecipeArn,")
        append("imageScanningConfiguration=$imageScanningConfiguration,")
        append("imageTags=$imageTags,")
        append("imageTestsConfiguration=$imageTestsConfiguration,")
        append("infrastructureConfigurationArn=$infrastructureConfigurationArn,")
        append("loggingConfiguration=$loggingConfiguration,")
        append("name=$name,")
        append("schedule=$schedule,")
        append("status=$status,")
        append("tags=$tags,")
        append("workflows=$workflows")
        append(")")
    }

    /**
     * Combines fields in the same order as equals with a 31 multiplier, and an unset field
     * contributes 0. Int overflow wraps silently. Any field added to equals must be added here
     * too, or equal requests could hash differently.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (containerRecipeArn?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (distributionConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (enhancedImageMetadataEnabled?.hashCode() ?: 0)
        result = 31 * result + (executionRole?.hashCode() ?: 0)
        result = 31 * result + (imageRecipeArn?.hashCode() ?: 0)
        result = 31 * result + (imageScanningConfiguration?.hashCode() ?: 0)
        result = 31 * result + (imageTags?.hashCode() ?: 0)
        result = 31 * result + (imageTestsConfiguration?.hashCode() ?: 0)
        result = 31 * result + (infrastructureConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (loggingConfiguration?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schedule?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (workflows?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a CreateImagePipelineRequest never equals an
        // object of another type with matching fields.
        if (other == null || this::class != other::class) return false

        other as CreateImagePipelineRequest

        if (clientToken != other.clientToken) return false
        if (containerRecipeArn != other.containerRecipeArn) return false
        if (description != other.description) return false
        if (distributionConfigurationArn != other.distributionConfigurationArn) return false
        if (enhancedImageMetadataEnabled != other.enhancedImageMetadataEnabled) return false
        if (executionRole != other.executionRole) return false
        if (imageRecipeArn != other.imageRecipeArn) return false
        if (imageScanningConfiguration != other.imageScanningConfiguration) return false
        // Maps and lists compare by contents, not identity, so separately built but identical tag
        // maps are equal.
        if (imageTags != other.imageTags) return false
        if (imageTestsConfiguration != other.imageTestsConfiguration) return false
        if (infrastructureConfigurationArn != other.infrastructureConfigurationArn) return false
        if (loggingConfiguration != other.loggingConfiguration) return false
        if (name != other.name) return false
        if (schedule != other.schedule) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (workflows != other.workflows) return false

        return true
    }

    /**
     * Starts from a builder holding this request's values and builds a new instance, leaving this
     * one unchanged. The builder receives the same map and list references, not copies. An empty
     * block yields an equal request.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): CreateImagePipelineRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Allows CreateImagePipelineRequest { ... } construction. An empty block produces a
         * request with every field null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateImagePipelineRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * A unique, case-sensitive identifier you provide to ensure idempotency of the request.
         */
        public var clientToken: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the container recipe that will be used to create images created by the container pipeline.
         */
        public var containerRecipeArn: kotlin.String? = null
        /**
         * The description of the image pipeline.
         */
        public var description: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the distribution configuration that will be used to configure and distribute images created by the image pipeline.
         */
        public var distributionConfigurationArn: kotlin.String? = null
        /**
         * Collects additional information about the image being created, including the operating system (OS version and package list, and is used to enhance the vulnerability report for your image.
         */
        public var enhancedImageMetadataEnabled: kotlin.Boolean? = null
        /**
         * The execution role name/ARN when creating resources in the customer AWS account.
         */
        public var executionRole: kotlin.String? = null
        /**
         * The Amazon Resource Name (ARN) of the image recipe that will be used to configure images created by the image pipeline.
         */
        public var imageRecipeArn: kotlin.String? = null
        /**
         * Contains settings for vulnerability scans.
         */
        public var imageScanningConfiguration: ImageScanningConfiguration? = null
        /**
         * The tags to apply to images created by the pipeline.
         */
        public var imageTags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        /**
         * The image tests configuration of the image recipe.
         */
        public var imageTestsConfiguration: ImageTestsConfiguration? = null
        /**
         * The Amazon Resource Name (ARN) of the infrastructure configuration that will be used to build images created by the image pipeline.
         */
        public var infrastructureConfigurationArn: kotlin.String? = null
        /**
         * The logging configuration of the image pipeline.
         */
        public var loggingConfiguration: PipelineLoggingConfiguration? = null
        /**
         * The name of the image pipeline.
         */
        public var name: kotlin.String? = null
        /**
         * The schedule of the image pipeline.
         */
        public var schedule: Schedule? = null
        /**
         * The status of the image pipeline.
         */
        public var status: PipelineStatus? = null
        /**
         * The tags of the image pipeline.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        /**
         * Contains an array of `Workflow` objects that define the workflows to complete for the image pipeline.
         */
        public var workflows: kotlin.collections.List<WorkflowConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateImagePipelineRequest) : this() {
            // Plain reference assignment, so a mutable map or list passed in earlier is shared
            // between the original request and the new builder.
            this.clientToken = x.clientToken
            this.containerRecipeArn = x.containerRecipeArn
            this.description = x.description
            this.distributionConfigurationArn = x.distributionConfigurationArn
            this.enhancedImageMetadataEnabled = x.enhancedImageMetadataEnabled
            this.executionRole = x.executionRole
            this.imageRecipeArn = x.imageRecipeArn
            this.imageScanningConfiguration = x.imageScanningConfiguration
            this.imageTags = x.imageTags
            this.imageTestsConfiguration = x.imageTestsConfiguration
            this.infrastructureConfigurationArn = x.infrastructureConfigurationArn
            this.loggingConfiguration = x.loggingConfiguration
            this.name = x.name
            this.schedule = x.schedule
            this.status = x.status
            this.tags = x.tags
            this.workflows = x.workflows
        }

        /**
         * Each property is read once at construction. Reassigning a builder property afterwards
         * does not change an already built request.
         */
        @PublishedApi
        internal fun build(): CreateImagePipelineRequest = CreateImagePipelineRequest(this)

        /**
         * Replaces any previous imageScanningConfiguration with a freshly built one rather than
         * merging into it. An empty block still sets a non-null value.
         */
        public fun imageScanningConfiguration(block: ImageScanningConfiguration.Builder.() -> kotlin.Unit) {
            this.imageScanningConfiguration = awsSdkKotlinServicesImagebuilderModelImageScanningConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Same replace-not-merge rule as imageScanningConfiguration: the block builds a new
         * ImageTestsConfiguration from scratch.
         */
        public fun imageTestsConfiguration(block: ImageTestsConfiguration.Builder.() -> kotlin.Unit) {
            this.imageTestsConfiguration = awsSdkKotlinServicesImagebuilderModelImageTestsConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Same replace-not-merge rule: any previously assigned PipelineLoggingConfiguration is
         * discarded.
         */
        public fun loggingConfiguration(block: PipelineLoggingConfiguration.Builder.() -> kotlin.Unit) {
            this.loggingConfiguration = awsSdkKotlinServicesImagebuilderModelPipelineLoggingConfigurationDslBuilderRef.invoke(block)
        }

        /**
         * Same replace-not-merge rule: a previously assigned Schedule is dropped, not updated.
         */
        public fun schedule(block: Schedule.Builder.() -> kotlin.Unit) {
            this.schedule = awsSdkKotlinServicesImagebuilderModelScheduleDslBuilderRef.invoke(block)
        }

        /**
         * Applies no changes and returns the same builder, so it can be chained before build
         * without altering any field.
         */
        internal fun correctErrors(): Builder {

            return this
        }
    }
}
