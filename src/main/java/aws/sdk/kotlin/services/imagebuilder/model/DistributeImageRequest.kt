/*
 * Holds the inputs of a DistributeImage request: a client token, the distribution configuration
 * ARN, an execution role, the source image, logging settings and tags. Every field is nullable,
 * and each is read from the Builder once when build runs. Equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of DistributeImage.
 */
public class DistributeImageRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val distributionConfigurationArn: kotlin.String? = builder.distributionConfigurationArn
    public val executionRole: kotlin.String? = builder.executionRole
    public val loggingConfiguration: ImageLoggingConfiguration? = builder.loggingConfiguration
    public val sourceImage: kotlin.String? = builder.sourceImage
    /**
     * Holds the same map reference the builder held at build time, since the constructor assigns
     * it directly.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DistributeImageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var distributionConfigurationArn: kotlin.String? = null
        public var executionRole: kotlin.String? = null
        public var loggingConfiguration: ImageLoggingConfiguration? = null
        public var sourceImage: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DistributeImageRequest = DistributeImageRequest(this)

        /**
         * Nothing is defaulted, because every field here may be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
