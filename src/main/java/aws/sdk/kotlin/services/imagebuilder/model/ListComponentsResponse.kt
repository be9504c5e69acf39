/*
 * Holds the result of listing components: a nullable list of component versions, a continuation
 * token and a request id. Instances come from the companion invoke, which applies a block to a new
 * Builder and calls build. The class keeps identity equality.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of ListComponents.
 */
public class ListComponentsResponse private constructor(builder: Builder) {
    public val componentVersionList: kotlin.collections.List<ComponentVersion>? = builder.componentVersionList
    /**
     * Set when the builder's value was set; reassigning the builder property after build leaves
     * this value unchanged.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListComponentsResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var componentVersionList: kotlin.collections.List<ComponentVersion>? = null
        public var nextToken: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ListComponentsResponse = ListComponentsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
