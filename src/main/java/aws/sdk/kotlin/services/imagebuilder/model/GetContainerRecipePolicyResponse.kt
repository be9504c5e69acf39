/*
 * Holds the policy text and request ID returned by GetContainerRecipePolicy; both are plain
 * nullable strings fixed when build runs.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetContainerRecipePolicy.
 */
public class GetContainerRecipePolicyResponse private constructor(builder: Builder) {
    public val policy: kotlin.String? = builder.policy
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * Applies the block to a new Builder and calls build; an unset policy or requestId stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerRecipePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var policy: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerRecipePolicyResponse = GetContainerRecipePolicyResponse(this)

        internal fun correctErrors(): Builder {
            // Makes no change and hands back the same instance.
            return this
        }
    }
}
