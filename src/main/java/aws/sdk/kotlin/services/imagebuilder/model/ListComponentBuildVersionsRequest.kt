/*
 * Request input holding a component version ARN and paging settings, all optional, built through
 * the companion invoke, which applies a caller block to a fresh Builder and copies its three
 * fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of ListComponentBuildVersions.
 */
public class ListComponentBuildVersionsRequest private constructor(builder: Builder) {
    public val componentVersionArn: kotlin.String? = builder.componentVersionArn
    /**
     * Optional page size, copied as given; no range check is made here.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * Paging token, copied as given; no format check happens here.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListComponentBuildVersionsRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var componentVersionArn: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListComponentBuildVersionsRequest = ListComponentBuildVersionsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
