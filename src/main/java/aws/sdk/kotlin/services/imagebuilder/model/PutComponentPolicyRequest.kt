/*
 * Carries a component ARN and a policy string for the put-component-policy call, both nullable and
 * unchecked here; the companion invoke builds it from a block applied to a fresh Builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of PutComponentPolicy.
 */
public class PutComponentPolicyRequest private constructor(builder: Builder) {
    public val componentArn: kotlin.String? = builder.componentArn
    /**
     * The policy is kept as a raw string; nothing here parses it.
     */
    public val policy: kotlin.String? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutComponentPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var componentArn: kotlin.String? = null
        public var policy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutComponentPolicyRequest = PutComponentPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
