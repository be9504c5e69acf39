/*
 * Holds a distribution configuration: its ARN, name, description, a timeout, creation and update
 * strings, tags, and a list of per-Region Distribution entries. All fields are nullable and are
 * copied from the Builder once, at construction. Equality is by identity, because equals is not
 * overridden.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A distribution configuration: where and how the output of an image build is distributed.
 */
public class DistributionConfiguration private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val name: kotlin.String? = builder.name
    public val description: kotlin.String? = builder.description
    /**
     * Each entry already holds a non-null region, because Distribution checks that field when it
     * is built.
     */
    public val distributions: kotlin.collections.List<Distribution>? = builder.distributions
    public val timeoutMinutes: kotlin.Int? = builder.timeoutMinutes
    /**
     * Both dates are kept as plain strings, and nothing here parses them.
     */
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val dateUpdated: kotlin.String? = builder.dateUpdated
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DistributionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var distributions: kotlin.collections.List<Distribution>? = null
        public var timeoutMinutes: kotlin.Int? = null
        public var dateCreated: kotlin.String? = null
        public var dateUpdated: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DistributionConfiguration = DistributionConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
