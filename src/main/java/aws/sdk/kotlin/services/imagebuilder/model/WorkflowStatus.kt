/*
 * Maps workflow status strings to a singleton for the one known value and to SdkUnknown for any
 * other. fromValue matches exactly, so "DEPRECATED" gives Deprecated but "deprecated" gives
 * SdkUnknown("deprecated"). values lists only Deprecated.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The status of a workflow.
 */
public sealed class WorkflowStatus {
    public abstract val value: kotlin.String

    public object Deprecated : WorkflowStatus() {
        override val value: kotlin.String = "DEPRECATED"

        override fun toString(): kotlin.String = "Deprecated"
    }

    public data class SdkUnknown(override val value: kotlin.String) : WorkflowStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): WorkflowStatus = when (value) {
            "DEPRECATED" -> Deprecated
            else -> SdkUnknown(value)
        }

        public fun values(): List<WorkflowStatus> = values

        /**
         * Built on first access and then reused.
         */
        private val values: List<WorkflowStatus> by lazy { listOf(Deprecated, ) }
    }
}
