/*
 * Holds what GetInfrastructureConfiguration returns, the configuration object and a request ID,
 * read from a Builder when build runs the private constructor.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetInfrastructureConfiguration.
 */
public class GetInfrastructureConfigurationResponse private constructor(builder: Builder) {
    /**
     * The same InfrastructureConfiguration reference the builder held, not a copy; null if it was
     * never set.
     */
    public val infrastructureConfiguration: InfrastructureConfiguration? = builder.infrastructureConfiguration
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * Each call configures its own fresh Builder.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetInfrastructureConfigurationResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var infrastructureConfiguration: InfrastructureConfiguration? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetInfrastructureConfigurationResponse = GetInfrastructureConfigurationResponse(this)

        internal fun correctErrors(): Builder {
            // Returns the same builder untouched.
            return this
        }
    }
}
