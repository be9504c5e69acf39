/*
 * Holds a filter's type, time unit, numeric value and retainAtLeast count, all optional. They are
 * copied from the Builder when the companion invoke finishes running the caller block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Selects the resources a lifecycle policy rule acts on, by age or by count.
 */
public class LifecyclePolicyDetailFilter private constructor(builder: Builder) {
    public val retainAtLeast: kotlin.Int? = builder.retainAtLeast
    /**
     * Age or Count, or SdkUnknown for any other string.
     */
    public val type: LifecyclePolicyDetailFilterType? = builder.type
    public val unit: LifecyclePolicyTimeUnit? = builder.unit
    public val value: kotlin.Int? = builder.value

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyDetailFilter = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var retainAtLeast: kotlin.Int? = null
        public var type: LifecyclePolicyDetailFilterType? = null
        public var unit: LifecyclePolicyTimeUnit? = null
        public var value: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyDetailFilter = LifecyclePolicyDetailFilter(this)

        /**
         * No field is defaulted, so an unset type stays null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
