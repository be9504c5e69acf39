/*
 * Holds the result of listing component build versions: a nullable list of component summaries, a
 * continuation token and a request id, each read from the builder once at construction. Callers
 * get instances through the companion invoke, which runs a configuration block on a fresh Builder
 * and then builds it. No equals override is declared, so two responses with equal fields still
 * compare unequal.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of ListComponentBuildVersions.
 */
public class ListComponentBuildVersionsResponse private constructor(builder: Builder) {
    public val componentSummaryList: kotlin.collections.List<ComponentSummary>? = builder.componentSummaryList
    /**
     * Null when the builder left it unset.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListComponentBuildVersionsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var componentSummaryList: kotlin.collections.List<ComponentSummary>? = null
        public var nextToken: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListComponentBuildVersionsResponse = ListComponentBuildVersionsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
