/*
 * Packages the distribution configuration ARN for GetDistributionConfiguration into an immutable
 * request built from a DSL block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetDistributionConfiguration.
 */
public class GetDistributionConfigurationRequest private constructor(builder: Builder) {
    public val distributionConfigurationArn: kotlin.String? = builder.distributionConfigurationArn

    public companion object {
        /**
         * A Builder is made, configured by the block, then passed to the private constructor
         * through build; a null ARN is accepted here.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetDistributionConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var distributionConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetDistributionConfigurationRequest = GetDistributionConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            // Returns the builder as it is.
            return this
        }
    }
}
