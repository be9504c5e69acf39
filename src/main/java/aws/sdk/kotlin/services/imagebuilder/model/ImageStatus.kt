/*
 * Twelve known image lifecycle states, each a singleton holding its wire string, plus SdkUnknown
 * for anything else. fromValue turns a wire string into a case, and value turns it back. Callers
 * matching with when over the sealed class must handle SdkUnknown, because fromValue returns it
 * for every unmatched string instead of throwing.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The status of an image.
 */
public sealed class ImageStatus {
    /**
     * Holds the uppercase wire form, while toString returns the object name. For example,
     * Deprecated prints "Deprecated" but sends "DEPRECATED".
     */
    public abstract val value: kotlin.String

    public object Available : ImageStatus() {
        override val value: kotlin.String = "AVAILABLE"

        override fun toString(): kotlin.String = "Available"
    }

    public object Building : ImageStatus() {
        override val value: kotlin.String = "BUILDING"

        override fun toString(): kotlin.String = "Building"
    }

    public object Cancelled : ImageStatus() {
        override val value: kotlin.String = "CANCELLED"

        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Creating : ImageStatus() {
        override val value: kotlin.String = "CREATING"

        override fun toString(): kotlin.String = "Creating"
    }

    public object Deleted : ImageStatus() {
        override val value: kotlin.String = "DELETED"

        override fun toString(): kotlin.String = "Deleted"
    }

    public object Deprecated : ImageStatus() {
        override val value: kotlin.String = "DEPRECATED"

        override fun toString(): kotlin.String = "Deprecated"
    }

    public object Disabled : ImageStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Distributing : ImageStatus() {
        override val value: kotlin.String = "DISTRIBUTING"

        override fun toString(): kotlin.String = "Distributing"
    }

    public object Failed : ImageStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Integrating : ImageStatus() {
        override val value: kotlin.String = "INTEGRATING"

        override fun toString(): kotlin.String = "Integrating"
    }

    public object Pending : ImageStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Testing : ImageStatus() {
        override val value: kotlin.String = "TESTING"

        override fun toString(): kotlin.String = "Testing"
    }

    /**
     * Holds whatever string fromValue did not match. As a data class it compares and hashes by
     * that string, so SdkUnknown("ARCHIVED") equals another SdkUnknown("ARCHIVED").
     */
    public data class SdkUnknown(override val value: kotlin.String) : ImageStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Uses exact string comparison in a when. "AVAILABLE" gives Available, while "Available"
         * and the empty string both fall to else and give SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): ImageStatus = when (value) {
            "AVAILABLE" -> Available
            "BUILDING" -> Building
            "CANCELLED" -> Cancelled
            "CREATING" -> Creating
            "DELETED" -> Deleted
            "DEPRECATED" -> Deprecated
            "DISABLED" -> Disabled
            "DISTRIBUTING" -> Distributing
            "FAILED" -> Failed
            "INTEGRATING" -> Integrating
            "PENDING" -> Pending
            "TESTING" -> Testing
            else -> SdkUnknown(value)
        }

        /**
         * Returns the same cached list on every call.
         */
        public fun values(): List<ImageStatus> = values

        /**
         * Lazy list of the twelve known cases in declaration order. SdkUnknown is absent, so a
         * value returned by fromValue may not be in it.
         */
        private val values: List<ImageStatus> by lazy { listOf(Available, Building, Cancelled, Creating, Deleted, Deprecated, Disabled, Distributing, Failed, Integrating, Pending, Testing, ) }
    }
}
