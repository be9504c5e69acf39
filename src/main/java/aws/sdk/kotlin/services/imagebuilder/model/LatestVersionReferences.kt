/*
 * Value object holding four optional version ARNs, created through the companion invoke, which
 * applies a caller block to a fresh Builder and then copies its fields. Unlike most model classes
 * in this package, it defines value equality, hashing and a readable string form over all four
 * fields. Two instances built with the same strings therefore compare equal and hash alike.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The latest version ARNs of a resource, by semantic version level.
 */
public class LatestVersionReferences private constructor(builder: Builder) {
    public val latestMajorVersionArn: kotlin.String? = builder.latestMajorVersionArn
    public val latestMinorVersionArn: kotlin.String? = builder.latestMinorVersionArn
    public val latestPatchVersionArn: kotlin.String? = builder.latestPatchVersionArn
    public val latestVersionArn: kotlin.String? = builder.latestVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LatestVersionReferences = Builder().apply(block).build()
    }

    /**
     * Prints every field in declaration order, with null shown as the text null, for example
     * LatestVersionReferences(latestMajorVersionArn=null,...,latestVersionArn=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("LatestVersionReferences(")
        append("latestMajorVersionArn=$latestMajorVersionArn,")
        append("latestMinorVersionArn=$latestMinorVersionArn,")
        append("latestPatchVersionArn=$latestPatchVersionArn,")
        append("latestVersionArn=$latestVersionArn)")
    }

    /**
     * Folds the four fields in order with the factor 31, using 0 for null. For example, all null
     * gives 0, and only latestVersionArn set gives exactly that string's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = latestMajorVersionArn?.hashCode() ?: 0
        result = 31 * result + (latestMinorVersionArn?.hashCode() ?: 0)
        result = 31 * result + (latestPatchVersionArn?.hashCode() ?: 0)
        result = 31 * result + (latestVersionArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or an object of any other class is unequal before the
        // fields are checked.
        if (javaClass != other?.javaClass) return false

        other as LatestVersionReferences

        // Fields are compared with ==, so two nulls match and a null never matches a set string.
        if (latestMajorVersionArn != other.latestMajorVersionArn) return false
        if (latestMinorVersionArn != other.latestMinorVersionArn) return false
        if (latestPatchVersionArn != other.latestPatchVersionArn) return false
        if (latestVersionArn != other.latestVersionArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var latestMajorVersionArn: kotlin.String? = null
        public var latestMinorVersionArn: kotlin.String? = null
        public var latestPatchVersionArn: kotlin.String? = null
        public var latestVersionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LatestVersionReferences = LatestVersionReferences(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
