/*
 * Gives a short form of a distribution configuration. In place of full Distribution entries it
 * lists only Region names. It is built through invoke and a Builder whose fields are all nullable,
 * and instances compare by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A high-level summary of a distribution configuration.
 */
public class DistributionConfigurationSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val dateUpdated: kotlin.String? = builder.dateUpdated
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String? = builder.name
    /**
     * These are plain strings, unlike the Distribution list in DistributionConfiguration, so the
     * non-null region check does not apply to them.
     */
    public val regions: kotlin.collections.List<kotlin.String>? = builder.regions
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DistributionConfigurationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var dateCreated: kotlin.String? = null
        public var dateUpdated: kotlin.String? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var regions: kotlin.collections.List<kotlin.String>? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DistributionConfigurationSummary = DistributionConfigurationSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
