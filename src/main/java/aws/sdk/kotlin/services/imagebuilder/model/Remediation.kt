/*
 * Wraps one optional remediation recommendation for a scan finding; the companion invoke applies a
 * block to a fresh Builder and builds it, and null means no recommendation was set.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How to remediate an image scan finding.
 */
public class Remediation private constructor(builder: Builder) {
    public val recommendation: RemediationRecommendation? = builder.recommendation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Remediation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var recommendation: RemediationRecommendation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Remediation = Remediation(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
