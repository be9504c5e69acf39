/*
 * Pairs a time unit with a count to describe a recent-launch period. Both are optional and are set
 * independently through the Builder passed to the companion invoke.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Excludes AMIs launched within this time period.
 */
public class LifecyclePolicyDetailExclusionRulesAmisLastLaunched private constructor(builder: Builder) {
    public val unit: LifecyclePolicyTimeUnit? = builder.unit
    /**
     * A count of units; for example, unit Days and value 30 together describe thirty days. No
     * range check is made here.
     */
    public val value: kotlin.Int? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyDetailExclusionRulesAmisLastLaunched = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var unit: LifecyclePolicyTimeUnit? = null
        public var value: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyDetailExclusionRulesAmisLastLaunched = LifecyclePolicyDetailExclusionRulesAmisLastLaunched(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
