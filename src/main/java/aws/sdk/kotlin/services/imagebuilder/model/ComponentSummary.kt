/*
 * Holds a shorter read-only view of a component than the full detail, leaving out document data,
 * encryption settings, parameters and product codes. Every property is nullable and is copied from
 * the Builder when the private constructor runs. invoke is the public entry point: it applies the
 * caller's block and builds. correctErrors changes nothing, so any subset of fields may be left
 * null.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A high-level summary of a component.
 */
public class ComponentSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val changeDescription: kotlin.String? = builder.changeDescription
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    /**
     * A nullable Boolean, so unset (null) is distinct from false.
     */
    public val obfuscate: kotlin.Boolean? = builder.obfuscate
    public val owner: kotlin.String? = builder.owner
    public val platform: Platform? = builder.platform
    public val publisher: kotlin.String? = builder.publisher
    /**
     * Uses the ComponentState type, so status and reason arrive together as one object or as null.
     */
    public val state: ComponentState? = builder.state
    public val supportedOsVersions: kotlin.collections.List<kotlin.String>? = builder.supportedOsVersions
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: ComponentType? = builder.type
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComponentSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var changeDescription: kotlin.String? = null
        public var dateCreated: kotlin.String? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var obfuscate: kotlin.Boolean? = null
        public var owner: kotlin.String? = null
        public var platform: Platform? = null
        public var publisher: kotlin.String? = null
        public var state: ComponentState? = null
        public var supportedOsVersions: kotlin.collections.List<kotlin.String>? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var type: ComponentType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComponentSummary = ComponentSummary(this)

        /**
         * Returns the builder unchanged, since no field here has a default to apply.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
