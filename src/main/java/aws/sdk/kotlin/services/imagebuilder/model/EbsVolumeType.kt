/*
 * Converts between EBS volume type strings and typed values. Seven singletons cover the known
 * lowercase strings, and SdkUnknown keeps any other string. A value read through fromValue and
 * then written back through value keeps its exact original string, whether or not it is known.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The volume type of an EBS block device.
 */
public sealed class EbsVolumeType {
    /**
     * Holds the exact wire string, such as "gp3" for Gp3, while toString gives the Kotlin name
     * "Gp3".
     */
    public abstract val value: kotlin.String

    public object Standard : EbsVolumeType() {
        override val value: kotlin.String = "standard"

        override fun toString(): kotlin.String = "Standard"
    }

    public object Io1 : EbsVolumeType() {
        override val value: kotlin.String = "io1"

        override fun toString(): kotlin.String = "Io1"
    }

    public object Io2 : EbsVolumeType() {
        override val value: kotlin.String = "io2"

        override fun toString(): kotlin.String = "Io2"
    }

    public object Gp2 : EbsVolumeType() {
        override val value: kotlin.String = "gp2"

        override fun toString(): kotlin.String = "Gp2"
    }

    public object Gp3 : EbsVolumeType() {
        override val value: kotlin.String = "gp3"

        override fun toString(): kotlin.String = "Gp3"
    }

    public object Sc1 : EbsVolumeType() {
        override val value: kotlin.String = "sc1"

        override fun toString(): kotlin.String = "Sc1"
    }

    public object St1 : EbsVolumeType() {
        override val value: kotlin.String = "st1"

        override fun toString(): kotlin.String = "St1"
    }

    /**
     * As a data class it compares by its string, so SdkUnknown("gp4") equals another
     * SdkUnknown("gp4") but not SdkUnknown("GP4").
     */
    public data class SdkUnknown(override val value: kotlin.String) : EbsVolumeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A string that matches no known value becomes SdkUnknown holding it.
         */
        public fun fromValue(`value`: kotlin.String): EbsVolumeType = when (value) {
            "standard" -> Standard
            "io1" -> Io1
            "io2" -> Io2
            "gp2" -> Gp2
            "gp3" -> Gp3
            "sc1" -> Sc1
            "st1" -> St1
            else -> SdkUnknown(value)
        }

        /**
         * The known values; never any SdkUnknown.
         */
        public fun values(): List<EbsVolumeType> = values

        /**
         * The list is created on the first call to values(), and after that every call returns
         * that same list instance.
         */
        private val values: List<EbsVolumeType> by lazy { listOf(Standard, Io1, Io2, Gp2, Gp3, Sc1, St1) }
    }
}
