/*
 * Holds the S3 export settings as an immutable value built from a mutable Builder. The companion
 * invoke runs the caller's block on a fresh Builder and calls build. The constructor copies each
 * field and throws IllegalArgumentException if roleName, diskImageFormat or s3Bucket is still
 * null, while s3Prefix may stay null. equals, hashCode and toString all cover the same four
 * fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings for exporting a copy of the output AMI as a disk image to Amazon S3.
 */
public class S3ExportConfiguration private constructor(builder: Builder) {
    /**
     * The requireNotNull checks run in declaration order, so with several fields unset the error
     * names roleName first.
     */
    public val roleName: kotlin.String = requireNotNull(builder.roleName) { "A non-null value must be provided for roleName" }
    public val diskImageFormat: DiskImageFormat = requireNotNull(builder.diskImageFormat) { "A non-null value must be provided for diskImageFormat" }
    public val s3Bucket: kotlin.String = requireNotNull(builder.s3Bucket) { "A non-null value must be provided for s3Bucket" }
    public val s3Prefix: kotlin.String? = builder.s3Prefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3ExportConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3ExportConfiguration(")
        append("roleName=$roleName,")
        append("diskImageFormat=$diskImageFormat,")
        append("s3Bucket=$s3Bucket,")
        append("s3Prefix=$s3Prefix)")
    }

    /**
     * Folds the fields with multiplier 31 in declaration order; a null s3Prefix adds 0, so the
     * result is then just 31 times the combined hash of the first three fields, with Int overflow
     * wrapping silently.
     */
    override fun hashCode(): kotlin.Int {
        var result = roleName.hashCode()
        result = 31 * result + diskImageFormat.hashCode()
        result = 31 * result + s3Bucket.hashCode()
        result = 31 * result + (s3Prefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any other type before the cast on the next
        // statement could fail.
        if (javaClass != other?.javaClass) return false

        other as S3ExportConfiguration

        if (roleName != other.roleName) return false
        if (diskImageFormat != other.diskImageFormat) return false
        if (s3Bucket != other.s3Bucket) return false
        if (s3Prefix != other.s3Prefix) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var roleName: kotlin.String? = null
        public var diskImageFormat: DiskImageFormat? = null
        public var s3Bucket: kotlin.String? = null
        public var s3Prefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3ExportConfiguration = S3ExportConfiguration(this)

        /**
         * Replaces each null required field with a placeholder, empty strings and an SdkUnknown
         * format, so a later build does not throw; s3Prefix is left as it is.
         */
        internal fun correctErrors(): Builder {
            if (roleName == null) roleName = ""
            if (diskImageFormat == null) diskImageFormat = DiskImageFormat.SdkUnknown("no value provided")
            if (s3Bucket == null) s3Bucket = ""
            return this
        }
    }
}
