/*
 * Holds a recommendation text and a URL, both nullable and unchecked, built through the companion
 * invoke from a block applied to a new Builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Recommended remediation text and a link to more about it.
 */
public class RemediationRecommendation private constructor(builder: Builder) {
    public val text: kotlin.String? = builder.text
    /**
     * Kept as a plain string; nothing here checks its form.
     */
    public val url: kotlin.String? = builder.url

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RemediationRecommendation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var text: kotlin.String? = null
        public var url: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RemediationRecommendation = RemediationRecommendation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
