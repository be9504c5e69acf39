package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The owner of a product code.
 */
public sealed class ProductCodeType {
    public abstract val value: kotlin.String

    public object Marketplace : ProductCodeType() {
        /**
         * The string is lower-case "marketplace", so fromValue("Marketplace") does not match and
         * gives SdkUnknown.
         */
        override val value: kotlin.String = "marketplace"

        override fun toString(): kotlin.String = "Marketplace"
    }

    /**
     * ProductCodeListItem's builder also uses this as a placeholder when no type was given.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ProductCodeType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A string that matches no known value becomes SdkUnknown holding it.
         */
        public fun fromValue(`value`: kotlin.String): ProductCodeType = when (value) {
            "marketplace" -> Marketplace
            else -> SdkUnknown(value)
        }

        /**
         * The known values; never any SdkUnknown.
         */
        public fun values(): List<ProductCodeType> = values

        /**
         * One known object, built on first use.
         */
        private val values: List<ProductCodeType> by lazy { listOf(Marketplace) }
    }
}
