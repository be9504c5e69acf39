/*
 * Models the runtime status of a workflow step as six singleton cases plus SdkUnknown for any
 * string not listed. A response string becomes a case through fromValue, and value gives back the
 * exact string to send or compare. toString prints the case name instead, so logs show Running
 * while the wire form is RUNNING.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The runtime status of a workflow step.
 */
public sealed class WorkflowStepExecutionStatus {
    public abstract val value: kotlin.String

    public object Cancelled : WorkflowStepExecutionStatus() {
        override val value: kotlin.String = "CANCELLED"

        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Completed : WorkflowStepExecutionStatus() {
        override val value: kotlin.String = "COMPLETED"

        override fun toString(): kotlin.String = "Completed"
    }

    public object Failed : WorkflowStepExecutionStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Pending : WorkflowStepExecutionStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    public object Running : WorkflowStepExecutionStatus() {
        override val value: kotlin.String = "RUNNING"

        override fun toString(): kotlin.String = "Running"
    }

    public object Skipped : WorkflowStepExecutionStatus() {
        override val value: kotlin.String = "SKIPPED"

        override fun toString(): kotlin.String = "Skipped"
    }

    /**
     * Being a data class, two SdkUnknown values with the same string are equal, although each
     * fromValue call creates a new instance.
     */
    public data class SdkUnknown(override val value: kotlin.String) : WorkflowStepExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Each known string maps to its own object, so "PENDING" gives Pending, while "Pending"
         * falls to SdkUnknown("Pending").
         */
        public fun fromValue(`value`: kotlin.String): WorkflowStepExecutionStatus = when (value) {
            "CANCELLED" -> Cancelled
            "COMPLETED" -> Completed
            "FAILED" -> Failed
            "PENDING" -> Pending
            "RUNNING" -> Running
            "SKIPPED" -> Skipped
            else -> SdkUnknown(value)
        }

        public fun values(): List<WorkflowStepExecutionStatus> = values

        /**
         * Lists the six known cases in declaration order and leaves SdkUnknown out.
         */
        private val values: List<WorkflowStepExecutionStatus> by lazy { listOf(Cancelled, Completed, Failed, Pending, Running, Skipped, ) }
    }
}
