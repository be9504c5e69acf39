/*
 * Maps the four known image origins between wire strings and singleton objects. fromValue returns
 * the matching object or wraps any other string in SdkUnknown, and values lists only the known
 * four.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * Where an image came from.
 */
public sealed class ImageSource {
    /**
     * Holds the wire form: AwsMarketplace.value is "AWS_MARKETPLACE", while toString gives
     * "AwsMarketplace".
     */
    public abstract val value: kotlin.String

    public object AmazonManaged : ImageSource() {
        override val value: kotlin.String = "AMAZON_MANAGED"

        override fun toString(): kotlin.String = "AmazonManaged"
    }

    public object AwsMarketplace : ImageSource() {
        override val value: kotlin.String = "AWS_MARKETPLACE"

        override fun toString(): kotlin.String = "AwsMarketplace"
    }

    public object Custom : ImageSource() {
        override val value: kotlin.String = "CUSTOM"

        override fun toString(): kotlin.String = "Custom"
    }

    public object Imported : ImageSource() {
        override val value: kotlin.String = "IMPORTED"

        override fun toString(): kotlin.String = "Imported"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ImageSource() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "custom" yields SdkUnknown("custom"). Passing
         * an SdkUnknown's value back in returns an equal SdkUnknown.
         */
        public fun fromValue(`value`: kotlin.String): ImageSource = when (value) {
            "AMAZON_MANAGED" -> AmazonManaged
            "AWS_MARKETPLACE" -> AwsMarketplace
            "CUSTOM" -> Custom
            "IMPORTED" -> Imported
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImageSource> = values

        /**
         * Lazy list, computed on the first call to values and then reused.
         */
        private val values: List<ImageSource> by lazy { listOf(AmazonManaged, AwsMarketplace, Custom, Imported, ) }
    }
}
