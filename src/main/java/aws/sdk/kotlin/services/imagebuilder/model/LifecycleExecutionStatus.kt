/*
 * Closed set of lifecycle run statuses mapped to their wire strings, with SdkUnknown as an open
 * case for any other string. fromValue turns a wire string into a case, and value turns it back,
 * so known strings round-trip exactly.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The status of a lifecycle policy runtime instance.
 */
public sealed class LifecycleExecutionStatus {
    /**
     * The exact uppercase string that each case stands for.
     */
    public abstract val value: kotlin.String

    public object InProgress : LifecycleExecutionStatus() {
        override val value: kotlin.String = "IN_PROGRESS"

        override fun toString(): kotlin.String = "InProgress"
    }

    public object Cancelled : LifecycleExecutionStatus() {
        override val value: kotlin.String = "CANCELLED"

        override fun toString(): kotlin.String = "Cancelled"
    }

    public object Cancelling : LifecycleExecutionStatus() {
        override val value: kotlin.String = "CANCELLING"

        override fun toString(): kotlin.String = "Cancelling"
    }

    public object Failed : LifecycleExecutionStatus() {
        override val value: kotlin.String = "FAILED"

        override fun toString(): kotlin.String = "Failed"
    }

    public object Success : LifecycleExecutionStatus() {
        override val value: kotlin.String = "SUCCESS"

        override fun toString(): kotlin.String = "Success"
    }

    public object Pending : LifecycleExecutionStatus() {
        override val value: kotlin.String = "PENDING"

        override fun toString(): kotlin.String = "Pending"
    }

    /**
     * A data class, so two unknowns holding the same string are equal. It keeps the raw string, so
     * value returns it unchanged.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LifecycleExecutionStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive, so "in_progress" becomes SdkUnknown("in_progress") rather
         * than InProgress.
         */
        public fun fromValue(value: kotlin.String): LifecycleExecutionStatus = when (value) {
            "IN_PROGRESS" -> InProgress
            "CANCELLED" -> Cancelled
            "CANCELLING" -> Cancelling
            "FAILED" -> Failed
            "SUCCESS" -> Success
            "PENDING" -> Pending
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LifecycleExecutionStatus> = values

        /**
         * Built on first use, this list holds the six known cases only and never SdkUnknown.
         */
        private val values: kotlin.collections.List<LifecycleExecutionStatus> by lazy { listOf(InProgress, Cancelled, Cancelling, Failed, Success, Pending) }
    }
}
