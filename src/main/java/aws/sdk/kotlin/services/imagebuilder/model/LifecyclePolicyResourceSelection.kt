/*
 * Chooses what a lifecycle policy covers, by a list of recipes, a tag map or both, all optional.
 * It is built via the companion invoke, which applies a caller block to a fresh Builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The recipes or tags that select the resources a lifecycle policy applies to.
 */
public class LifecyclePolicyResourceSelection private constructor(builder: Builder) {
    /**
     * Each recipe pairs a name with a semantic version string.
     */
    public val recipes: kotlin.collections.List<LifecyclePolicyResourceSelectionRecipe>? = builder.recipes
    public val tagMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tagMap

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyResourceSelection = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var recipes: kotlin.collections.List<LifecyclePolicyResourceSelectionRecipe>? = null
        public var tagMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyResourceSelection = LifecyclePolicyResourceSelection(this)

        /**
         * Nothing is defaulted, so both selectors may stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
