/*
 * Holds the result of deleting an image recipe: the recipe ARN and a request ID, both nullable.
 * Build it through invoke and its Builder. Instances compare by identity because equals is not
 * overridden.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of DeleteImageRecipe.
 */
public class DeleteImageRecipeResponse private constructor(builder: Builder) {
    public val imageRecipeArn: kotlin.String? = builder.imageRecipeArn
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteImageRecipeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageRecipeArn: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteImageRecipeResponse = DeleteImageRecipeResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
