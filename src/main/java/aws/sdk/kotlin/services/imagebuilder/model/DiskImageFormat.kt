/*
 * Maps the wire strings for disk image formats to typed objects: three singletons for the known
 * strings and SdkUnknown for any other string. Each known singleton's toString is its Kotlin name,
 * so callers that need the wire string read value instead.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The file format of a disk image exported to Amazon S3.
 */
public sealed class DiskImageFormat {
    public abstract val value: kotlin.String

    public object Raw : DiskImageFormat() {
        override val value: kotlin.String = "RAW"

        override fun toString(): kotlin.String = "Raw"
    }

    public object Vhd : DiskImageFormat() {
        override val value: kotlin.String = "VHD"

        override fun toString(): kotlin.String = "Vhd"
    }

    public object Vmdk : DiskImageFormat() {
        override val value: kotlin.String = "VMDK"

        override fun toString(): kotlin.String = "Vmdk"
    }

    public data class SdkUnknown(override val value: kotlin.String) : DiskImageFormat() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "VMDK" returns Vmdk but "vmdk" returns
         * SdkUnknown("vmdk").
         */
        public fun fromValue(`value`: kotlin.String): DiskImageFormat = when (value) {
            "RAW" -> Raw
            "VHD" -> Vhd
            "VMDK" -> Vmdk
            else -> SdkUnknown(value)
        }

        /**
         * Lists the three known formats and never an SdkUnknown.
         */
        public fun values(): List<DiskImageFormat> = values

        private val values: List<DiskImageFormat> by lazy { listOf(Raw, Vhd, Vmdk) }
    }
}
