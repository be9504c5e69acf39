package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The service that hosts a target container repository.
 */
public sealed class ContainerRepositoryService {
    /**
     * The wire string; toString gives "Ecr" while value is "ECR".
     */
    public abstract val value: kotlin.String

    public object Ecr : ContainerRepositoryService() {
        override val value: kotlin.String = "ECR"

        override fun toString(): kotlin.String = "Ecr"
    }

    /**
     * Data class, so unknowns with the same value are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ContainerRepositoryService() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A string that matches no known value becomes SdkUnknown holding it.
         */
        public fun fromValue(`value`: kotlin.String): ContainerRepositoryService = when (value) {
            "ECR" -> Ecr
            else -> SdkUnknown(value)
        }

        /**
         * The known values; never any SdkUnknown.
         */
        public fun values(): List<ContainerRepositoryService> = values

        /**
         * Built on first use; holds only Ecr.
         */
        private val values: List<ContainerRepositoryService> by lazy { listOf(Ecr) }
    }
}
