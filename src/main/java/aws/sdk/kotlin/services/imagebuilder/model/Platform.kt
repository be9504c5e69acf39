package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The operating system platform of a component, recipe or image.
 */
public sealed class Platform {
    /**
     * Send value, not toString, when a string form is needed.
     */
    public abstract val value: kotlin.String

    public object Windows : Platform() {
        override val value: kotlin.String = "Windows"

        override fun toString(): kotlin.String = "Windows"
    }

    public object Linux : Platform() {
        override val value: kotlin.String = "Linux"

        override fun toString(): kotlin.String = "Linux"
    }

    public object MacOs : Platform() {
        /**
         * The string is "macOS" with a lower-case m, unlike toString "MacOs"; fromValue("MacOS")
         * gives SdkUnknown.
         */
        override val value: kotlin.String = "macOS"

        override fun toString(): kotlin.String = "MacOs"
    }

    /**
     * A data class, so it is equal when the raw strings are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : Platform() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A string that matches no known value becomes SdkUnknown holding it.
         */
        public fun fromValue(`value`: kotlin.String): Platform = when (value) {
            "Windows" -> Windows
            "Linux" -> Linux
            "macOS" -> MacOs
            else -> SdkUnknown(value)
        }

        /**
         * The known values; never any SdkUnknown.
         */
        public fun values(): List<Platform> = values

        /**
         * Created on first use; the order is Windows, Linux, MacOs.
         */
        private val values: List<Platform> by lazy { listOf(Windows, Linux, MacOs) }
    }
}
