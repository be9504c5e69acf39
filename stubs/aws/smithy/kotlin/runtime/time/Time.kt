// Stand-in for the client runtime's time types, handing on to java.time.
package aws.smithy.kotlin.runtime.time

/**
 * Only EPOCH_SECONDS here; the real runtime also defines ISO_8601 and RFC_5322.
 */
public enum class TimestampFormat {
    EPOCH_SECONDS,
}

/**
 * A point in time, held as a java.time.Instant.
 */
public data class Instant(public val value: java.time.Instant) {
    public val epochSeconds: Long get() = value.epochSecond

    public companion object {
        /**
         * Reads epoch seconds with an optional fraction, as the services send them.
         */
        public fun fromEpochSeconds(seconds: Double): Instant {
            val whole = Math.floor(seconds).toLong()
            val nanos = Math.round((seconds - whole) * 1_000_000_000.0)
            return Instant(java.time.Instant.ofEpochSecond(whole, nanos))
        }
    }
}
