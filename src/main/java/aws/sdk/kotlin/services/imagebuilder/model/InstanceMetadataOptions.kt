/*
 * Immutable holder of two optional instance metadata settings, built through the companion invoke,
 * which runs a caller block on a fresh Builder and then copies both fields once at build time.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Instance metadata service settings for the build and test instances.
 */
public class InstanceMetadataOptions private constructor(builder: Builder) {
    public val httpTokens: kotlin.String? = builder.httpTokens
    public val httpPutResponseHopLimit: kotlin.Int? = builder.httpPutResponseHopLimit

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceMetadataOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var httpTokens: kotlin.String? = null
        public var httpPutResponseHopLimit: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceMetadataOptions = InstanceMetadataOptions(this)

        /**
         * Returns the builder unchanged, since neither field has a required default to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
