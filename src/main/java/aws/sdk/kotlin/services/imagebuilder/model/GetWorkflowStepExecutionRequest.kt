/*
 * Wraps a single step execution identifier as an immutable request value. It is built by running a
 * lambda on a Builder and then handing that builder to the private constructor.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @property stepExecutionId The unique identifier that EC2 Image Builder assigned to track the execution of the
 * workflow step.
 */
class GetWorkflowStepExecutionRequest private constructor(builder: Builder) {
    val stepExecutionId: String? = builder.stepExecutionId

    companion object {
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkflowStepExecutionRequest(")
        append("stepExecutionId=$stepExecutionId)")
    }

    /**
     * The hash is that of stepExecutionId alone, and 0 when it is null, which matches equals
     * comparing only that field.
     */
    override fun hashCode(): Int = stepExecutionId.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkflowStepExecutionRequest

        if (stepExecutionId != other.stepExecutionId) return false

        return true
    }

    /**
     * Starts from a Builder that holds the current identifier, so an empty block yields an equal
     * but separate request.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetWorkflowStepExecutionRequest = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var stepExecutionId: String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetWorkflowStepExecutionRequest) : this() {
            this.stepExecutionId = x.stepExecutionId
        }

        @PublishedApi
        internal fun build(): GetWorkflowStepExecutionRequest = GetWorkflowStepExecutionRequest(this)

        // Returns the builder unchanged, so stepExecutionId may still be null when build runs.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
