package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The type of container that a container recipe creates.
 */
public sealed class ContainerType {
    /**
     * The wire string; toString gives "Docker" while value is "DOCKER".
     */
    public abstract val value: kotlin.String

    public object Docker : ContainerType() {
        override val value: kotlin.String = "DOCKER"

        override fun toString(): kotlin.String = "Docker"
    }

    /**
     * Data class, so unknowns with the same value compare equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ContainerType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A string that matches no known value becomes SdkUnknown holding it.
         */
        public fun fromValue(`value`: kotlin.String): ContainerType = when (value) {
            "DOCKER" -> Docker
            else -> SdkUnknown(value)
        }

        /**
         * The known values; never any SdkUnknown.
         */
        public fun values(): List<ContainerType> = values

        /**
         * Built on first use; holds only Docker.
         */
        private val values: List<ContainerType> by lazy { listOf(Docker) }
    }
}
