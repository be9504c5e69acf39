/*
 * Carries the recipe ARN for a delete-recipe request as one optional string. The companion invoke
 * fills a Builder from the caller's block and builds from it, and equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of DeleteImageRecipe.
 */
public class DeleteImageRecipeRequest private constructor(builder: Builder) {
    public val imageRecipeArn: kotlin.String? = builder.imageRecipeArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteImageRecipeRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageRecipeArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteImageRecipeRequest = DeleteImageRecipeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
