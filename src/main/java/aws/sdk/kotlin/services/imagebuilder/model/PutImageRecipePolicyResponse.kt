/*
 * Holds the result of putting an image recipe policy: the recipe ARN and a request id, both
 * nullable and fixed at construction. Equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of PutImageRecipePolicy.
 */
public class PutImageRecipePolicyResponse private constructor(builder: Builder) {
    public val imageRecipeArn: kotlin.String? = builder.imageRecipeArn
    /**
     * Null when the builder left it unset.
     */
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutImageRecipePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageRecipeArn: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutImageRecipePolicyResponse = PutImageRecipePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
