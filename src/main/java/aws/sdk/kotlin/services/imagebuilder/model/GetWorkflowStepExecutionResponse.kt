/*
 * Describes one workflow step execution as returned by GetWorkflowStepExecution: its identifiers,
 * timing, status, and the step's inputs and outputs. Every property is nullable and is read from a
 * Builder when build calls the private constructor; the object is read-only after that. Times,
 * inputs and outputs are kept as plain strings, so this class does no parsing or validation of
 * their format.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetWorkflowStepExecution.
 */
public class GetWorkflowStepExecutionResponse private constructor(builder: Builder) {
    public val action: kotlin.String? = builder.action
    public val description: kotlin.String? = builder.description
    /**
     * Held as a string, as startTime is; nothing here parses the two or orders one against the
     * other.
     */
    public val endTime: kotlin.String? = builder.endTime
    public val imageBuildVersionArn: kotlin.String? = builder.imageBuildVersionArn
    /**
     * A raw string; any structure the inputs have is not decoded here, and outputs is handled the
     * same way.
     */
    public val inputs: kotlin.String? = builder.inputs
    public val message: kotlin.String? = builder.message
    public val name: kotlin.String? = builder.name
    public val onFailure: kotlin.String? = builder.onFailure
    public val outputs: kotlin.String? = builder.outputs
    public val requestId: kotlin.String? = builder.requestId
    public val rollbackStatus: WorkflowStepExecutionRollbackStatus? = builder.rollbackStatus
    public val startTime: kotlin.String? = builder.startTime
    public val status: WorkflowStepExecutionStatus? = builder.status
    public val stepExecutionId: kotlin.String? = builder.stepExecutionId
    /**
     * A nullable Int, so null means unset, which differs from an explicit 0.
     */
    public val timeoutSeconds: kotlin.Int? = builder.timeoutSeconds
    public val workflowBuildVersionArn: kotlin.String? = builder.workflowBuildVersionArn
    public val workflowExecutionId: kotlin.String? = builder.workflowExecutionId

    public companion object {
        /**
         * Builds from a fresh Builder; any of the seventeen properties the block skips ends up
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetWorkflowStepExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var action: kotlin.String? = null
        public var description: kotlin.String? = null
        public var endTime: kotlin.String? = null
        public var imageBuildVersionArn: kotlin.String? = null
        public var inputs: kotlin.String? = null
        public var message: kotlin.String? = null
        public var name: kotlin.String? = null
        public var onFailure: kotlin.String? = null
        public var outputs: kotlin.String? = null
        public var requestId: kotlin.String? = null
        public var rollbackStatus: WorkflowStepExecutionRollbackStatus? = null
        public var startTime: kotlin.String? = null
        public var status: WorkflowStepExecutionStatus? = null
        public var stepExecutionId: kotlin.String? = null
        public var timeoutSeconds: kotlin.Int? = null
        public var workflowBuildVersionArn: kotlin.String? = null
        public var workflowExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetWorkflowStepExecutionResponse = GetWorkflowStepExecutionResponse(this)

        internal fun correctErrors(): Builder {
            // Returns this builder without filling in or changing any property.
            return this
        }
    }
}
