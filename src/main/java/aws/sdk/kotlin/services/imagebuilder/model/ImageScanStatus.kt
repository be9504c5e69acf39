/*
 * Closed set of scan states that round-trips between wire strings and Kotlin objects. fromValue
 * maps an exact string to one of seven singleton objects, and any other string becomes an
 * SdkUnknown carrying it, so new server values never throw. Each case keeps the wire form in value
 * and a Kotlin-style name in toString.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The status of an image scan.
 */
public sealed class ImageScanStatus {
    /**
     * Holds the wire string: TimedOut.value is "TIMED_OUT", while TimedOut.toString() is
     * "TimedOut".
     */
    public abstract val value: kotlin.String

    public object Abandoned : ImageScanStatus() {
        override val value: kotlin.String = "ABANDONED"

        override fun toString(): kotlin.String = "Abandoned"
    }

    public object Collecting : ImageScanStatus() {
        override val value: kotlin.String = "COLLECTING"

        override fun toString(): kotlin.String = "Collecting"
    }

    public object Completed : ImageScanStatus() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : ImageScanStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Pending : ImageScanStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Scanning : ImageScanStatus() {
        override val value: kotlin.String = "SCANNING"

        override fun toString(): kotlin.String = "Scanning"
    }

    public object TimedOut : ImageScanStatus() {
        override val value: kotlin.String = "TIMED_OUT"

        override fun toString(): kotlin.String = "TimedOut"
    }

    /**
     * A data class, so two SdkUnknown with the same string are equal. It never equals a known
     * object, even when built directly with a matching string such as "COMPLETED".
     */
    public data class SdkUnknown(override val value: kotlin.String) : ImageScanStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "completed" or " COMPLETED" both give
         * SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): ImageScanStatus = when (value) {
            "ABANDONED" -> Abandoned
            "COLLECTING" -> Collecting
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "PENDING" -> Pending
            "SCANNING" -> Scanning
            "TIMED_OUT" -> TimedOut
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImageScanStatus> = values

        /**
         * Built once on first use. It lists the seven known cases in declaration order and never
         * includes SdkUnknown.
         */
        private val values: List<ImageScanStatus> by lazy { listOf(Abandoned, Collecting, Completed, Failed, Pending, Scanning, TimedOut, ) }
    }
}
