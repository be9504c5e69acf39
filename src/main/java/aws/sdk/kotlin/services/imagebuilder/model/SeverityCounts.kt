/*
 * Holds four optional Long counts of scan findings, built by running the companion invoke block on
 * a Builder and copying the fields without checks. No equals, hashCode or toString is declared, so
 * instances compare by identity and print in the default Any form.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Counts of image scan findings by severity.
 */
public class SeverityCounts private constructor(builder: Builder) {
    public val all: kotlin.Long? = builder.all
    public val critical: kotlin.Long? = builder.critical
    public val high: kotlin.Long? = builder.high
    public val medium: kotlin.Long? = builder.medium

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SeverityCounts = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var all: kotlin.Long? = null
        public var critical: kotlin.Long? = null
        public var high: kotlin.Long? = null
        public var medium: kotlin.Long? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SeverityCounts = SeverityCounts(this)

        /**
         * All counts are optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
