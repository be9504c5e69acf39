/*
 * Describes a container recipe as read-only data: its components, container type, parent image,
 * Dockerfile template, instance settings, encryption key, target repository, tags and identity.
 * Every property is nullable and is copied from the Builder when the private constructor runs.
 * Unlike in ContainerDistributionConfiguration, the target repository is optional here. invoke
 * applies the caller's block to a fresh Builder and builds, and correctErrors sets no defaults.
 * Equality is by instance, since equals and hashCode are not overridden.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A container recipe: the components, base image and settings of a container image.
 */
public class ContainerRecipe private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * Each entry is a ComponentConfiguration, whose constructor demands a componentArn, so every
     * element already has one.
     */
    public val components: kotlin.collections.List<ComponentConfiguration>? = builder.components
    public val containerType: ContainerType? = builder.containerType
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val description: kotlin.String? = builder.description
    public val dockerfileTemplateData: kotlin.String? = builder.dockerfileTemplateData
    /**
     * Null means the flag was not given, which is not the same as false.
     */
    public val encrypted: kotlin.Boolean? = builder.encrypted
    public val instanceConfiguration: InstanceConfiguration? = builder.instanceConfiguration
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val name: kotlin.String? = builder.name
    public val owner: kotlin.String? = builder.owner
    public val parentImage: kotlin.String? = builder.parentImage
    public val platform: Platform? = builder.platform
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    /**
     * The same type as the required field of ContainerDistributionConfiguration, but nullable here
     * and never given a default.
     */
    public val targetRepository: TargetContainerRepository? = builder.targetRepository
    public val version: kotlin.String? = builder.version
    public val workingDirectory: kotlin.String? = builder.workingDirectory

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerRecipe = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var components: kotlin.collections.List<ComponentConfiguration>? = null
        public var containerType: ContainerType? = null
        public var dateCreated: kotlin.String? = null
        public var description: kotlin.String? = null
        public var dockerfileTemplateData: kotlin.String? = null
        public var encrypted: kotlin.Boolean? = null
        public var instanceConfiguration: InstanceConfiguration? = null
        public var kmsKeyId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owner: kotlin.String? = null
        public var parentImage: kotlin.String? = null
        public var platform: Platform? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var targetRepository: TargetContainerRepository? = null
        public var version: kotlin.String? = null
        public var workingDirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerRecipe = ContainerRecipe(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
