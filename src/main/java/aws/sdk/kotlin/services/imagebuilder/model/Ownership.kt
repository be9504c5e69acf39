/*
 * Maps ownership wire strings to five singleton objects, with SdkUnknown holding any other string.
 * fromValue turns a wire string into an object, value turns it back, and values lists the five
 * known objects in declaration order.
 */
package aws.sdk.kotlin.services.imagebuilder.model

public sealed class Ownership {
    public abstract val value: kotlin.String

    public object Amazon : Ownership() {
        override val value: kotlin.String = "Amazon"

        override fun toString(): kotlin.String = "Amazon"
    }

    public object AwsMarketplace : Ownership() {
        /**
         * This wire value differs from the toString name "AwsMarketplace", so
         * fromValue("AwsMarketplace") yields SdkUnknown("AwsMarketplace").
         */
        override val value: kotlin.String = "AWSMarketplace"

        override fun toString(): kotlin.String = "AwsMarketplace"
    }

    public object Self : Ownership() {
        override val value: kotlin.String = "Self"

        override fun toString(): kotlin.String = "Self"
    }

    public object Shared : Ownership() {
        override val value: kotlin.String = "Shared"

        override fun toString(): kotlin.String = "Shared"
    }

    public object ThirdParty : Ownership() {
        override val value: kotlin.String = "ThirdParty"

        override fun toString(): kotlin.String = "ThirdParty"
    }

    public data class SdkUnknown(override val value: kotlin.String) : Ownership() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Compares whole strings with exact case; "self" becomes SdkUnknown("self").
         */
        public fun fromValue(`value`: kotlin.String): Ownership = when (value) {
            "Amazon" -> Amazon
            "AWSMarketplace" -> AwsMarketplace
            "Self" -> Self
            "Shared" -> Shared
            "ThirdParty" -> ThirdParty
            else -> SdkUnknown(value)
        }

        public fun values(): List<Ownership> = values

        /**
         * Computed once on first use; holds only the five known objects, never an SdkUnknown.
         */
        private val values: List<Ownership> by lazy { listOf(Amazon, AwsMarketplace, Self, Shared, ThirdParty) }
    }
}
