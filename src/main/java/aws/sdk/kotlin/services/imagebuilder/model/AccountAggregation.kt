/*
 * Holds an account ID and its severity counts as read-only values, both optional. The companion's
 * invoke is the public way to create one: it runs the caller's block on a fresh Builder, and the
 * constructor then copies each builder field into the new object.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Vulnerability counts for an account.
 */
public class AccountAggregation private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val severityCounts: SeverityCounts? = builder.severityCounts

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccountAggregation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var severityCounts: SeverityCounts? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccountAggregation = AccountAggregation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
