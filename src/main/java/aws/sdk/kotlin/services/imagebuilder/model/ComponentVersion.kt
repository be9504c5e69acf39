/*
 * Describes one version of a component: ARN, creation date, owner, platform, product codes, type
 * and version string, all optional. Unlike ComponentSummary, it carries a bare ComponentStatus
 * with no reason, and it has no tags or publisher. invoke applies the caller's block to a new
 * Builder. correctErrors leaves every field as set, so absent values stay null.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A high-level overview of one version of a component.
 */
public class ComponentVersion private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    /**
     * The creation date is kept as a string, not parsed into a time type.
     */
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    public val owner: kotlin.String? = builder.owner
    public val platform: Platform? = builder.platform
    public val productCodes: kotlin.collections.List<ProductCodeListItem>? = builder.productCodes
    /**
     * Holds only the status; this class keeps no reason text.
     */
    public val status: ComponentStatus? = builder.status
    public val supportedOsVersions: kotlin.collections.List<kotlin.String>? = builder.supportedOsVersions
    public val type: ComponentType? = builder.type
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComponentVersion = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var dateCreated: kotlin.String? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owner: kotlin.String? = null
        public var platform: Platform? = null
        public var productCodes: kotlin.collections.List<ProductCodeListItem>? = null
        public var status: ComponentStatus? = null
        public var supportedOsVersions: kotlin.collections.List<kotlin.String>? = null
        public var type: ComponentType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComponentVersion = ComponentVersion(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
