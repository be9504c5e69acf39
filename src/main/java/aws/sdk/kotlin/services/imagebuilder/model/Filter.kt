/*
 * Pairs a filter name with a list of values, and both may be null. Equality and hashing compare
 * the list by its elements in order, so two filters with the same name and the same values in a
 * different order are not equal.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A name and the values to filter a list request on.
 */
public class Filter private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val values: kotlin.collections.List<kotlin.String>? = builder.values

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Filter = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Filter(")
        append("name=$name,")
        append("values=$values)")
    }

    override fun hashCode(): kotlin.Int {
        var result = name?.hashCode() ?: 0
        // With name null and values an empty list, the result is 31 times 0 plus the empty list's
        // hash of 1, which is 1. With values null instead, the result is 0.
        result = 31 * result + (values?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Filter

        if (name != other.name) return false
        if (values != other.values) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var values: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Filter = Filter(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
