/*
 * Carries the component ARN whose policy is being requested, as one optional string. The companion
 * invoke fills a Builder from the caller's block and builds from it. Equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetComponentPolicy.
 */
public class GetComponentPolicyRequest private constructor(builder: Builder) {
    public val componentArn: kotlin.String? = builder.componentArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetComponentPolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var componentArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetComponentPolicyRequest = GetComponentPolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
