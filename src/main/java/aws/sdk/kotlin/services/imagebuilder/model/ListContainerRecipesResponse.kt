/*
 * Holds the result of listing container recipes: a nullable list of recipe summaries, a
 * continuation token and a request id. It is built only through the companion invoke, which
 * applies a block to a new Builder. Equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of ListContainerRecipes.
 */
public class ListContainerRecipesResponse private constructor(builder: Builder) {
    public val containerRecipeSummaryList: kotlin.collections.List<ContainerRecipeSummary>? = builder.containerRecipeSummaryList
    public val nextToken: kotlin.String? = builder.nextToken
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListContainerRecipesResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerRecipeSummaryList: kotlin.collections.List<ContainerRecipeSummary>? = null
        /**
         * Null when the builder left the token unset.
         */
        public var nextToken: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListContainerRecipesResponse = ListContainerRecipesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
