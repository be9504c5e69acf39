/*
 * Immutable SSM parameter mapping that can only be built through the nested Builder. The companion
 * invoke runs a setup block on a fresh Builder, and copy runs one on a Builder seeded from an
 * existing instance. Both end in build(), which hands the Builder to the private constructor, and
 * each property reads its value from the Builder there. parameterName is the one required field,
 * so the constructor throws IllegalArgumentException if it is still null. equals, hashCode and
 * toString all cover the same three properties.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * Contains an SSM parameter mapping.
 */
public class SsmParameterConfiguration private constructor(builder: Builder) {
    /**
     * The AWS account number where the parameter exists.
     */
    public val amiAccountId: kotlin.String? = builder.amiAccountId
    /**
     * The parameter value data type.
     */
    public val dataType: aws.sdk.kotlin.services.imagebuilder.model.SsmParameterDataType? = builder.dataType
    /**
     * The name of the SSM parameter.
     */
    public val parameterName: kotlin.String = requireNotNull(builder.parameterName) { "A non-null value must be provided for parameterName" }

    override fun toString(): String = buildString {
        append("SsmParameterConfiguration(")
        append("amiAccountId=$amiAccountId,")
        append("dataType=$dataType,")
        append("parameterName=$parameterName")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Folds the fields in declaration order with multiplier 31, treating null as 0; with
        // amiAccountId and dataType both null the result is just parameterName.hashCode().
        var result = amiAccountId?.hashCode() ?: 0
        result = 31 * result + (dataType?.hashCode() ?: 0)
        result = 31 * result + (parameterName.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so only two SsmParameterConfiguration instances
        // are ever compared field by field.
        if (other == null || this::class != other::class) return false

        other as SsmParameterConfiguration

        if (amiAccountId != other.amiAccountId) return false
        if (dataType != other.dataType) return false
        if (parameterName != other.parameterName) return false

        return true
    }

    /**
     * The Builder starts with this instance's values and the block overrides only what it sets, so
     * an empty block gives an equal but separate instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SsmParameterConfiguration = Builder(this).apply(block).build()

    public companion object {
        // A fresh Builder has every field null, so the block must set parameterName or build()
        // throws.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SsmParameterConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        var amiAccountId: kotlin.String? = null
        var dataType: aws.sdk.kotlin.services.imagebuilder.model.SsmParameterDataType? = null
        var parameterName: kotlin.String? = null

        @PublishedApi
        internal constructor(x: SsmParameterConfiguration) : this() {
            this.amiAccountId = x.amiAccountId
            this.dataType = x.dataType
            this.parameterName = x.parameterName
        }

        @PublishedApi
        internal fun build(): SsmParameterConfiguration = SsmParameterConfiguration(this)

        /**
         * Puts an empty string in place of a missing parameterName so that a later build() does
         * not throw; the optional fields are left null.
         */
        internal fun correctErrors(): Builder {
            if (parameterName == null) parameterName = ""
            return this
        }
    }
}
