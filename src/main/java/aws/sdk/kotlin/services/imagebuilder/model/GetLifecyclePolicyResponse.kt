/*
 * Carries the LifecyclePolicy returned by GetLifecyclePolicy in a read-only object; like the
 * lifecycle execution response, it has no requestId.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetLifecyclePolicy.
 */
public class GetLifecyclePolicyResponse private constructor(builder: Builder) {
    public val lifecyclePolicy: LifecyclePolicy? = builder.lifecyclePolicy

    public companion object {
        /**
         * A fresh Builder is created, the block applied, then build called; an unset policy stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLifecyclePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lifecyclePolicy: LifecyclePolicy? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLifecyclePolicyResponse = GetLifecyclePolicyResponse(this)

        internal fun correctErrors(): Builder {
            // Returns the same builder.
            return this
        }
    }
}
