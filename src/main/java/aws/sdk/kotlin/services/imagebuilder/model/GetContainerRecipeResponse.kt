/*
 * Carries the GetContainerRecipe result: the recipe, the latest version references and a request
 * ID, moved from a Builder into read-only properties in one constructor pass.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetContainerRecipe.
 */
public class GetContainerRecipeResponse private constructor(builder: Builder) {
    /**
     * Null when the builder never set a recipe; the class does not check that any property is
     * present.
     */
    public val containerRecipe: ContainerRecipe? = builder.containerRecipe
    public val latestVersionReferences: LatestVersionReferences? = builder.latestVersionReferences
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetContainerRecipeResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerRecipe: ContainerRecipe? = null
        public var latestVersionReferences: LatestVersionReferences? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetContainerRecipeResponse = GetContainerRecipeResponse(this)

        internal fun correctErrors(): Builder {
            // Returns this builder without touching its three properties.
            return this
        }
    }
}
