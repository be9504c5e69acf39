/*
 * Wraps the container recipe ARN sent with GetContainerRecipePolicy in an immutable object filled
 * by a builder block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetContainerRecipePolicy.
 */
public class GetContainerRecipePolicyRequest private constructor(builder: Builder) {
    /**
     * Read from the builder at construction, so setting the builder's property afterwards does not
     * change this value.
     */
    public val containerRecipeArn: kotlin.String? = builder.containerRecipeArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerRecipePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerRecipeArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerRecipePolicyRequest = GetContainerRecipePolicyRequest(this)

        internal fun correctErrors(): Builder {
            // Returns this builder unchanged.
            return this
        }
    }
}
