/*
 * Carries an image ARN and a policy string for the put-image-policy call; both are nullable and
 * unchecked, and the companion invoke builds it from a block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of PutImagePolicy.
 */
public class PutImagePolicyRequest private constructor(builder: Builder) {
    public val imageArn: kotlin.String? = builder.imageArn
    /**
     * Kept as a raw string; nothing here parses it.
     */
    public val policy: kotlin.String? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutImagePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageArn: kotlin.String? = null
        public var policy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutImagePolicyRequest = PutImagePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
