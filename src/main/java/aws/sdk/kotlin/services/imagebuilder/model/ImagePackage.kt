/*
 * Holds a package name and version, with equals, hashCode and toString all built from those two
 * fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A software package installed on an image.
 */
public class ImagePackage private constructor(builder: Builder) {
    public val packageName: kotlin.String? = builder.packageName
    public val packageVersion: kotlin.String? = builder.packageVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImagePackage = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null"; for name "curl" and no version, the text is
     * ImagePackage(packageName=curl,packageVersion=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("ImagePackage(")
        append("packageName=$packageName,")
        append("packageVersion=$packageVersion")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null fields count as 0; with a name hash of 2 and a version hash of 3, the result is 31
        // * 2 + 3 = 65, and large values wrap on Int overflow.
        var result = packageName?.hashCode() ?: 0
        result = 31 * result + (packageVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // An exact class match is required, so only another ImagePackage compares equal; two
        // packages with both fields null are equal.
        if (other == null || this::class != other::class) return false
        other as ImagePackage
        if (packageName != other.packageName) return false
        if (packageVersion != other.packageVersion) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var packageName: kotlin.String? = null
        public var packageVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImagePackage = ImagePackage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
