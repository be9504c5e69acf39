/*
 * Holds the result of deleting an infrastructure configuration: that configuration's ARN and a
 * request ID. Both fields are nullable strings read once from the Builder at construction.
 * Instances compare by identity because neither equals nor hashCode is overridden.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DeleteInfrastructureConfiguration.
 */
public class DeleteInfrastructureConfigurationResponse private constructor(builder: Builder) {
    public val infrastructureConfigurationArn: kotlin.String? = builder.infrastructureConfigurationArn
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteInfrastructureConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var infrastructureConfigurationArn: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteInfrastructureConfigurationResponse = DeleteInfrastructureConfigurationResponse(this)

        /**
         * Returns the builder as is, because no field here is non-null and so none needs filling.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
