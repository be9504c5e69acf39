/*
 * Two optional ways to keep resources out of an action, AMI-specific rules and a tag map, built
 * through the companion invoke, which applies a caller block to a fresh Builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Rules that keep resources out of a lifecycle policy action.
 */
public class LifecyclePolicyDetailExclusionRules private constructor(builder: Builder) {
    public val amis: LifecyclePolicyDetailExclusionRulesAmis? = builder.amis
    /**
     * Pairs of tag key and tag value; the map is stored exactly as the builder held it.
     */
    public val tagMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tagMap

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyDetailExclusionRules = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var amis: LifecyclePolicyDetailExclusionRulesAmis? = null
        public var tagMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyDetailExclusionRules = LifecyclePolicyDetailExclusionRules(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
