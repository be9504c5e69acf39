/*
 * Pairs a required name with a required list of string values, built through the companion invoke
 * block; build throws IllegalArgumentException if either is null. equals and hashCode compare the
 * name and the list contents, so lists holding the same strings in the same order match.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A parameter value passed to a workflow.
 */
public class WorkflowParameter private constructor(builder: Builder) {
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val value: kotlin.collections.List<kotlin.String> = requireNotNull(builder.value) { "A non-null value must be provided for value" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowParameter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkflowParameter(")
        append("name=$name,")
        append("value=$value)")
    }

    override fun hashCode(): kotlin.Int {
        var result = name.hashCode()
        // For name "a", whose hash is 97, and an empty list, whose hash is 1, the result is 31 *
        // 97 + 1 = 3008.
        result = 31 * result + value.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WorkflowParameter
        if (name != other.name) return false
        if (value != other.value) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var value: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowParameter = WorkflowParameter(this)

        /**
         * Fills a missing name with an empty string and a missing value with an empty list, so a
         * later build passes both checks.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (value == null) value = emptyList()
            return this
        }
    }
}
