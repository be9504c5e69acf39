/*
 * Holds an optional CVSS metric and reason built through a DSL. The companion invoke makes a
 * Builder, runs the caller's block on it, and hands it to the private constructor, which reads
 * each field once. Equality, hashing and toString all use both fields, so two instances with the
 * same metric and reason are interchangeable as map keys.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An adjustment made to a CVSS score.
 */
public class CvssScoreAdjustment private constructor(builder: Builder) {
    public val metric: kotlin.String? = builder.metric
    public val reason: kotlin.String? = builder.reason

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CvssScoreAdjustment = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CvssScoreAdjustment(")
        append("metric=$metric,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so with both fields null the hash is 0, and with only reason set it
        // is reason's own hash.
        var result = metric?.hashCode() ?: 0
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing KClass rejects null and any other type before the cast on the next line.
        if (other == null || this::class != other::class) return false
        other as CvssScoreAdjustment
        if (metric != other.metric) return false
        if (reason != other.reason) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var metric: kotlin.String? = null
        public var reason: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CvssScoreAdjustment = CvssScoreAdjustment(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
