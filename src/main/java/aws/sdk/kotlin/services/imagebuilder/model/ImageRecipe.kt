/*
 * Immutable recipe record that callers write as ImageRecipe { name = ...; components = ... }. The
 * companion invoke fills a new Builder through that block, and the private constructor reads each
 * builder property once. Every property is nullable and defaults to null, so an unset field simply
 * stays null. There is no equals or hashCode override here, so two recipes with the same values
 * compare equal only when they are the same instance.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An image recipe: the components, parent image and settings of an AMI.
 */
public class ImageRecipe private constructor(builder: Builder) {
    public val additionalInstanceConfiguration: AdditionalInstanceConfiguration? = builder.additionalInstanceConfiguration
    /**
     * The map and list properties hold the same instances the builder held when build ran.
     * Assigning a new collection to the builder afterwards does not change this recipe.
     */
    public val amiTags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.amiTags
    public val amiWatermarks: kotlin.collections.List<kotlin.String>? = builder.amiWatermarks
    public val arn: kotlin.String? = builder.arn
    public val blockDeviceMappings: kotlin.collections.List<InstanceBlockDeviceMapping>? = builder.blockDeviceMappings
    public val components: kotlin.collections.List<ComponentConfiguration>? = builder.components
    /**
     * dateCreated is a plain string, not a parsed time, so its format is whatever the caller or
     * decoder put in.
     */
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val owner: kotlin.String? = builder.owner
    public val parentImage: kotlin.String? = builder.parentImage
    public val platform: Platform? = builder.platform
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: ImageType? = builder.type
    public val version: kotlin.String? = builder.version
    public val workingDirectory: kotlin.String? = builder.workingDirectory

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageRecipe = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var additionalInstanceConfiguration: AdditionalInstanceConfiguration? = null
        public var amiTags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var amiWatermarks: kotlin.collections.List<kotlin.String>? = null
        public var arn: kotlin.String? = null
        public var blockDeviceMappings: kotlin.collections.List<InstanceBlockDeviceMapping>? = null
        public var components: kotlin.collections.List<ComponentConfiguration>? = null
        public var dateCreated: kotlin.String? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owner: kotlin.String? = null
        public var parentImage: kotlin.String? = null
        public var platform: Platform? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var type: ImageType? = null
        public var version: kotlin.String? = null
        public var workingDirectory: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageRecipe = ImageRecipe(this)

        /**
         * Returns the same builder without touching any field.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
