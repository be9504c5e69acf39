/*
 * Carries an image recipe ARN and a policy string for the put-image-recipe-policy call; both are
 * nullable, and the companion invoke builds it from a block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of PutImageRecipePolicy.
 */
public class PutImageRecipePolicyRequest private constructor(builder: Builder) {
    public val imageRecipeArn: kotlin.String? = builder.imageRecipeArn
    /**
     * Stored as a raw string without parsing or validation.
     */
    public val policy: kotlin.String? = builder.policy

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutImageRecipePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageRecipeArn: kotlin.String? = null
        public var policy: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutImageRecipePolicyRequest = PutImageRecipePolicyRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
