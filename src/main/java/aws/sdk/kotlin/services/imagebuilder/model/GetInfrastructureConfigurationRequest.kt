/*
 * Wraps the infrastructure configuration ARN used by GetInfrastructureConfiguration in an
 * immutable request built from a DSL block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetInfrastructureConfiguration.
 */
public class GetInfrastructureConfigurationRequest private constructor(builder: Builder) {
    public val infrastructureConfigurationArn: kotlin.String? = builder.infrastructureConfigurationArn

    public companion object {
        /**
         * A new Builder is made, the block runs on it, then build passes it to the private
         * constructor; an unset ARN stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInfrastructureConfigurationRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var infrastructureConfigurationArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInfrastructureConfigurationRequest = GetInfrastructureConfigurationRequest(this)

        internal fun correctErrors(): Builder {
            // Returns this builder unchanged.
            return this
        }
    }
}
