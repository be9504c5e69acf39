/*
 * Optional AMI-only exclusion settings: a public flag, a last-launch period, regions, shared
 * accounts and tags. The companion invoke runs a caller block on a fresh Builder, and the
 * constructor copies each field once.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Rules that keep AMIs out of a lifecycle policy action.
 */
public class LifecyclePolicyDetailExclusionRulesAmis private constructor(builder: Builder) {
    /**
     * Nullable, so unset is kept distinct from false.
     */
    public val isPublic: kotlin.Boolean? = builder.isPublic
    /**
     * A time unit and a count together, for example Weeks with 2.
     */
    public val lastLaunched: LifecyclePolicyDetailExclusionRulesAmisLastLaunched? = builder.lastLaunched
    public val regions: kotlin.collections.List<kotlin.String>? = builder.regions
    public val sharedAccounts: kotlin.collections.List<kotlin.String>? = builder.sharedAccounts
    public val tagMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tagMap

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyDetailExclusionRulesAmis = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var isPublic: kotlin.Boolean? = null
        public var lastLaunched: LifecyclePolicyDetailExclusionRulesAmisLastLaunched? = null
        public var regions: kotlin.collections.List<kotlin.String>? = null
        public var sharedAccounts: kotlin.collections.List<kotlin.String>? = null
        public var tagMap: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyDetailExclusionRulesAmis = LifecyclePolicyDetailExclusionRulesAmis(this)

        /**
         * Nothing is defaulted here; unlike IncludeResources, an unset isPublic stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
