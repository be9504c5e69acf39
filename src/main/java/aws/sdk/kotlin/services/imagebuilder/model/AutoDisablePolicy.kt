/*
 * Wraps a required failure count and gives it value-based equality, hashing and a text form.
 * Building through invoke without setting failureCount makes requireNotNull throw
 * IllegalArgumentException. If correctErrors runs before build, it fills a missing count with 0 so
 * the build succeeds.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Disables a scheduled pipeline after consecutive failures.
 */
public class AutoDisablePolicy private constructor(builder: Builder) {
    public val failureCount: kotlin.Int = requireNotNull(builder.failureCount) { "A non-null value must be provided for failureCount" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AutoDisablePolicy = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("AutoDisablePolicy(")
        // Produces text such as AutoDisablePolicy(failureCount=3).
        append("failureCount=$failureCount)")
    }

    override fun hashCode(): kotlin.Int {
        // An Int hashes to itself, so failureCount 3 gives hash 3, and equal policies always hash
        // alike.
        var result = failureCount.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AutoDisablePolicy
        if (failureCount != other.failureCount) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var failureCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AutoDisablePolicy = AutoDisablePolicy(this)

        internal fun correctErrors(): Builder {
            if (failureCount == null) failureCount = 0
            return this
        }
    }
}
