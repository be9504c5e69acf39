/*
 * Gathers the full read-only view of one component: identity, document data, encryption settings,
 * state, type, platform, parameters, product codes, tags and versions. Every property is nullable
 * and is copied from the Builder when the private constructor runs, so a caller fills only the
 * fields it has inside the invoke block. No field is required and correctErrors adds no defaults,
 * so an empty Builder yields an object whose properties are all null. Equality is by instance,
 * since equals and hashCode are not overridden.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A detailed view of a component: its build version, content and metadata.
 */
public class Component private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val changeDescription: kotlin.String? = builder.changeDescription
    public val data: kotlin.String? = builder.data
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val description: kotlin.String? = builder.description
    public val encrypted: kotlin.Boolean? = builder.encrypted
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val name: kotlin.String? = builder.name
    public val obfuscate: kotlin.Boolean? = builder.obfuscate
    public val owner: kotlin.String? = builder.owner
    /**
     * Stores the same list instance the builder held, with no copy in between. If a mutable list
     * passed to the builder changes later, this property shows the change.
     */
    public val parameters: kotlin.collections.List<ComponentParameterDetail>? = builder.parameters
    public val platform: Platform? = builder.platform
    public val productCodes: kotlin.collections.List<ProductCodeListItem>? = builder.productCodes
    public val publisher: kotlin.String? = builder.publisher
    public val state: ComponentState? = builder.state
    public val supportedOsVersions: kotlin.collections.List<kotlin.String>? = builder.supportedOsVersions
    /**
     * A null map and an empty map stay distinct states; this class does not merge them.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: ComponentType? = builder.type
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Component = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var changeDescription: kotlin.String? = null
        public var data: kotlin.String? = null
        public var dateCreated: kotlin.String? = null
        public var description: kotlin.String? = null
        public var encrypted: kotlin.Boolean? = null
        public var kmsKeyId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var obfuscate: kotlin.Boolean? = null
        public var owner: kotlin.String? = null
        public var parameters: kotlin.collections.List<ComponentParameterDetail>? = null
        public var platform: Platform? = null
        public var productCodes: kotlin.collections.List<ProductCodeListItem>? = null
        public var publisher: kotlin.String? = null
        public var state: ComponentState? = null
        public var supportedOsVersions: kotlin.collections.List<kotlin.String>? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var type: ComponentType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Component = Component(this)

        /**
         * Returns the builder unchanged, because with no required fields there is nothing to
         * default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
