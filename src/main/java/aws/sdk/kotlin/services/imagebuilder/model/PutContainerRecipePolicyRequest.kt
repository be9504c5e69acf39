/*
 * Carries a container recipe ARN and a policy string for the put-container-recipe-policy call,
 * both nullable; the companion invoke configures a fresh Builder through a block and builds it.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of PutContainerRecipePolicy.
 */
public class PutContainerRecipePolicyRequest private constructor(builder: Builder) {
    public val containerRecipeArn: kotlin.String? = builder.containerRecipeArn
    /**
     * Stored as a raw string without parsing or validation.
     */
    public val policy: kotlin.String? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutContainerRecipePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerRecipeArn: kotlin.String? = null
        public var policy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutContainerRecipePolicyRequest = PutContainerRecipePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
