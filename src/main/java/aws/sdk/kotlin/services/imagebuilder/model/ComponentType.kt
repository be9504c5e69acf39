package aws.sdk.kotlin.services.imagebuilder.model

/**
 * Whether a component builds or tests an image.
 */
public sealed class ComponentType {
    /**
     * The wire string; toString gives Build or Test instead.
     */
    public abstract val value: kotlin.String

    public object Build : ComponentType() {
        override val value: kotlin.String = "BUILD"

        override fun toString(): kotlin.String = "Build"
    }

    public object Test : ComponentType() {
        override val value: kotlin.String = "TEST"

        override fun toString(): kotlin.String = "Test"
    }

    /**
     * Data class: two SdkUnknown with the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComponentType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A string that matches no known value becomes SdkUnknown holding it.
         */
        public fun fromValue(`value`: kotlin.String): ComponentType = when (value) {
            "BUILD" -> Build
            "TEST" -> Test
            else -> SdkUnknown(value)
        }

        /**
         * The known values; never any SdkUnknown.
         */
        public fun values(): List<ComponentType> = values

        /**
         * Built on first use; lists only Build and Test, in that order.
         */
        private val values: List<ComponentType> by lazy { listOf(Build, Test) }
    }
}
