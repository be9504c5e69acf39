/*
 * Maps the wire strings of a workflow step's rollback status to one singleton object per known
 * value, and wraps any other string in SdkUnknown so that reading an unlisted status does not
 * fail. fromValue turns a string into a case and value turns a case back, so fromValue(s.value)
 * returns the same object for each known case; toString gives the case name, not the wire string.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The rollback status of a workflow step.
 */
public sealed class WorkflowStepExecutionRollbackStatus {
    public abstract val value: kotlin.String

    public object Completed : WorkflowStepExecutionRollbackStatus() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : WorkflowStepExecutionRollbackStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Running : WorkflowStepExecutionRollbackStatus() {
        override val value: kotlin.String = "RUNNING"

        override fun toString(): kotlin.String = "Running"
    }

    public object Skipped : WorkflowStepExecutionRollbackStatus() {
        override val value: kotlin.String = "SKIPPED"

        override fun toString(): kotlin.String = "Skipped"
    }

    public data class SdkUnknown(override val value: kotlin.String) : WorkflowStepExecutionRollbackStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "FAILED" gives Failed, while "failed" gives
         * SdkUnknown("failed").
         */
        public fun fromValue(`value`: kotlin.String): WorkflowStepExecutionRollbackStatus = when (value) {
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "RUNNING" -> Running
            "SKIPPED" -> Skipped
            else -> SdkUnknown(value)
        }

        public fun values(): List<WorkflowStepExecutionRollbackStatus> = values

        /**
         * Holds the four known cases only, never SdkUnknown, and is built on first use.
         */
        private val values: List<WorkflowStepExecutionRollbackStatus> by lazy { listOf(Completed, Failed, Running, Skipped, ) }
    }
}
