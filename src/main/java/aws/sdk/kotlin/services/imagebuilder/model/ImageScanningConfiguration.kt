/*
 * A single optional flag with value semantics. Unlike most models here, it overrides toString,
 * hashCode and equals, all computed over imageScanningEnabled alone.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings for vulnerability scans of an image.
 */
public class ImageScanningConfiguration private constructor(builder: Builder) {
    public val imageScanningEnabled: kotlin.Boolean? = builder.imageScanningEnabled

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageScanningConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints ImageScanningConfiguration(imageScanningEnabled=true), or imageScanningEnabled=null
     * when the flag is unset.
     */
    override fun toString(): kotlin.String = buildString {
        append("ImageScanningConfiguration(")
        append("imageScanningEnabled=$imageScanningEnabled)")
    }

    override fun hashCode(): kotlin.Int {
        // The hash is the Boolean's hash, or 0 when the flag is null, so equal flags always give
        // equal hashes.
        var result = imageScanningEnabled?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Also returns false for a null other, since null?.javaClass is null, and for any object
        // of another class.
        if (javaClass != other?.javaClass) return false
        other as ImageScanningConfiguration
        if (imageScanningEnabled != other.imageScanningEnabled) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var imageScanningEnabled: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageScanningConfiguration = ImageScanningConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
