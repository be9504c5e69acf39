/*
 * Holds a declared parameter's required name and type strings plus an optional default value list
 * and description. The companion invoke fills a Builder, and build throws IllegalArgumentException
 * if name or type is null. equals, hashCode and toString cover all four fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A parameter that a workflow document declares.
 */
public class WorkflowParameterDetail private constructor(builder: Builder) {
    public val defaultValue: kotlin.collections.List<kotlin.String>? = builder.defaultValue
    public val description: kotlin.String? = builder.description
    /**
     * name is checked before type, so if both are missing the exception message names name.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: kotlin.String = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowParameterDetail = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkflowParameterDetail(")
        append("defaultValue=$defaultValue,")
        append("description=$description,")
        append("name=$name,")
        append("type=$type)")
    }

    /**
     * A null defaultValue and description each contribute 0, so with only the required fields set
     * the hash is 31 times the name hash plus the type hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = defaultValue?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WorkflowParameterDetail
        if (defaultValue != other.defaultValue) return false
        if (description != other.description) return false
        if (name != other.name) return false
        if (type != other.type) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var defaultValue: kotlin.collections.List<kotlin.String>? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowParameterDetail = WorkflowParameterDetail(this)

        /**
         * Uses empty strings for a missing name or type so that build can succeed; defaultValue
         * and description remain null.
         */
        internal fun correctErrors(): Builder {
            if (name == null) name = ""
            if (type == null) type = ""
            return this
        }
    }
}
