/*
 * Carries the inputs for listing container recipes: optional filters, a page size, a continuation
 * token and an ownership choice. The companion invoke configures a fresh Builder through a block
 * and builds it. Every property is nullable and unchecked here.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of ListContainerRecipes.
 */
public class ListContainerRecipesRequest private constructor(builder: Builder) {
    public val filters: kotlin.collections.List<Filter>? = builder.filters
    /**
     * No range check is made here, so zero or a negative number passes through as given; null
     * means unset.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val owner: Ownership? = builder.owner

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListContainerRecipesRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var filters: kotlin.collections.List<Filter>? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var owner: Ownership? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListContainerRecipesRequest = ListContainerRecipesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
