/*
 * Carries the GetImageRecipe result, an ImageRecipe and a request ID, moved from a Builder into
 * read-only properties in one step.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetImageRecipe.
 */
public class GetImageRecipeResponse private constructor(builder: Builder) {
    public val imageRecipe: ImageRecipe? = builder.imageRecipe
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * A fresh Builder is created, the block applied and build called; unset properties are
         * null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetImageRecipeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageRecipe: ImageRecipe? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetImageRecipeResponse = GetImageRecipeResponse(this)

        internal fun correctErrors(): Builder {
            // Returns this builder unchanged.
            return this
        }
    }
}
