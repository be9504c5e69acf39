/*
 * Holds the input for creating a container recipe: components, container type, parent image,
 * Dockerfile template data and URI fields, instance settings, encryption key, target repository,
 * tags, a semantic version, overrides and a client token. Every property is nullable, the
 * constructor only assigns, and correctErrors adds no defaults, so building never fails because a
 * field is missing. invoke applies the caller's block to a fresh Builder and builds the request.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of CreateContainerRecipe.
 */
public class CreateContainerRecipeRequest private constructor(builder: Builder) {
    /**
     * Optional, and nothing in this class generates a token when it is left null.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The elements are ComponentConfiguration, so each already carries a non-null componentArn.
     */
    public val components: kotlin.collections.List<ComponentConfiguration>? = builder.components
    public val containerType: ContainerType? = builder.containerType
    public val description: kotlin.String? = builder.description
    public val dockerfileTemplateData: kotlin.String? = builder.dockerfileTemplateData
    public val dockerfileTemplateUri: kotlin.String? = builder.dockerfileTemplateUri
    public val imageOsVersionOverride: kotlin.String? = builder.imageOsVersionOverride
    public val instanceConfiguration: InstanceConfiguration? = builder.instanceConfiguration
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val name: kotlin.String? = builder.name
    public val parentImage: kotlin.String? = builder.parentImage
    /**
     * Null when the caller set none.
     */
    public val platformOverride: Platform? = builder.platformOverride
    /**
     * Kept as a plain string; this class does not parse or check the version format.
     */
    public val semanticVersion: kotlin.String? = builder.semanticVersion
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val targetRepository: TargetContainerRepository? = builder.targetRepository
    public val workingDirectory: kotlin.String? = builder.workingDirectory

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateContainerRecipeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var components: kotlin.collections.List<ComponentConfiguration>? = null
        public var containerType: ContainerType? = null
        public var description: kotlin.String? = null
        public var dockerfileTemplateData: kotlin.String? = null
        public var dockerfileTemplateUri: kotlin.String? = null
        public var imageOsVersionOverride: kotlin.String? = null
        public var instanceConfiguration: InstanceConfiguration? = null
        public var kmsKeyId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var parentImage: kotlin.String? = null
        public var platformOverride: Platform? = null
        public var semanticVersion: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var targetRepository: TargetContainerRepository? = null
        public var workingDirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateContainerRecipeRequest = CreateContainerRecipeRequest(this)

        /**
         * Returns the builder unchanged, since no field here has a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
