/*
 * Holds the result of fetching a component policy: the policy text and a request ID, both
 * nullable. Instances are made through invoke and a Builder, and they compare by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetComponentPolicy.
 */
public class GetComponentPolicyResponse private constructor(builder: Builder) {
    /**
     * The policy is kept as a raw string, and nothing here parses or checks it.
     */
    public val policy: kotlin.String? = builder.policy
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetComponentPolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policy: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetComponentPolicyResponse = GetComponentPolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
