/*
 * Holds what GetDistributionConfiguration returns, the configuration object and a request ID, read
 * from a Builder when build calls the private constructor.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetDistributionConfiguration.
 */
public class GetDistributionConfigurationResponse private constructor(builder: Builder) {
    /**
     * Keeps the same DistributionConfiguration reference the builder held; nothing here copies it.
     */
    public val distributionConfiguration: DistributionConfiguration? = builder.distributionConfiguration
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * The block runs against a new Builder; unset properties stay null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDistributionConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var distributionConfiguration: DistributionConfiguration? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDistributionConfigurationResponse = GetDistributionConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
