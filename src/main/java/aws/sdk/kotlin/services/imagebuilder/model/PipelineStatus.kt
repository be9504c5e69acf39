/*
 * Maps the wire strings for pipeline status to Disabled and Enabled, and wraps any other string in
 * SdkUnknown so it survives a round trip through value.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * Whether an image pipeline is enabled.
 */
public sealed class PipelineStatus {
    public abstract val value: kotlin.String

    public object Disabled : PipelineStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Enabled : PipelineStatus() {
        override val value: kotlin.String = "ENABLED"

        override fun toString(): kotlin.String = "Enabled"
    }

    /**
     * A data class, so two SdkUnknown instances with the same string are equal, though never equal
     * to Disabled or Enabled.
     */
    public data class SdkUnknown(override val value: kotlin.String) : PipelineStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): PipelineStatus = when (value) {
            "DISABLED" -> Disabled
            "ENABLED" -> Enabled
            else -> SdkUnknown(value)
        }

        public fun values(): List<PipelineStatus> = values

        private val values: List<PipelineStatus> by lazy { listOf(Disabled, Enabled, ) }
    }
}
