/*
 * Holds the result of listing distribution configurations: a nullable list of summaries, a
 * continuation token and a request id. The companion invoke applies a block to a new Builder, then
 * builds the response. No field is validated and equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of ListDistributionConfigurations.
 */
public class ListDistributionConfigurationsResponse private constructor(builder: Builder) {
    public val distributionConfigurationSummaryList: kotlin.collections.List<DistributionConfigurationSummary>? = builder.distributionConfigurationSummaryList
    public val nextToken: kotlin.String? = builder.nextToken
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDistributionConfigurationsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var distributionConfigurationSummaryList: kotlin.collections.List<DistributionConfigurationSummary>? = null
        public var nextToken: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        /**
         * Hands the whole builder to the private constructor, which reads each property once, so
         * later changes to this builder do not reach objects already built.
         */
        @PublishedApi
        internal fun build(): ListDistributionConfigurationsResponse = ListDistributionConfigurationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
