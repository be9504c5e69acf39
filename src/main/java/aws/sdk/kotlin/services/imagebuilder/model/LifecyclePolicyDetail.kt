/*
 * Groups one rule's action, filter and exclusion rules, each optional at this level, into an
 * immutable value. It is built through the companion invoke, which applies a caller block to a
 * fresh Builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * One rule of a lifecycle policy: its action, filter and exclusion rules.
 */
public class LifecyclePolicyDetail private constructor(builder: Builder) {
    public val action: LifecyclePolicyDetailAction? = builder.action
    public val exclusionRules: LifecyclePolicyDetailExclusionRules? = builder.exclusionRules
    public val filter: LifecyclePolicyDetailFilter? = builder.filter

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: LifecyclePolicyDetailAction? = null
        public var exclusionRules: LifecyclePolicyDetailExclusionRules? = null
        public var filter: LifecyclePolicyDetailFilter? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyDetail = LifecyclePolicyDetail(this)

        /**
         * Does not descend into the nested action, so the action's required type is not filled in
         * from here.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
