/*
 * Enabled and Disabled as singletons tied to their wire strings, plus SdkUnknown for any other
 * string, so an unrecognised status can still be represented.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * Whether a lifecycle policy is enabled.
 */
public sealed class LifecyclePolicyStatus {
    public abstract val value: kotlin.String

    public object Disabled : LifecyclePolicyStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : LifecyclePolicyStatus() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LifecyclePolicyStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "ENABLED" gives Enabled, while "Enabled" gives
         * SdkUnknown("Enabled").
         */
        public fun fromValue(value: kotlin.String): LifecyclePolicyStatus = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LifecyclePolicyStatus> = values

        /**
         * Built lazily once, this list holds only Disabled and Enabled.
         */
        private val values: kotlin.collections.List<LifecyclePolicyStatus> by lazy { listOf(Disabled, Enabled) }
    }
}
