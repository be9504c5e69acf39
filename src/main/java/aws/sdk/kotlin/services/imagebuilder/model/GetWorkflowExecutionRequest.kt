/*
 * Wraps a single optional workflowExecutionId as an immutable value built through the nested
 * Builder. The invoke function configures a fresh Builder from a block, and copy starts from this
 * instance's value.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetWorkflowExecutionRequest private constructor(builder: Builder) {
    val workflowExecutionId: String? = builder.workflowExecutionId

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("GetWorkflowExecutionRequest(")
        append("workflowExecutionId=$workflowExecutionId")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one property, the hash is that string's hash, or 0 when the id is null.
        var result = workflowExecutionId?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkflowExecutionRequest

        // Two requests are equal exactly when their ids are equal, and two null ids count as
        // equal.
        if (workflowExecutionId != other.workflowExecutionId) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetWorkflowExecutionRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var workflowExecutionId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetWorkflowExecutionRequest) : this() {
            this.workflowExecutionId = x.workflowExecutionId
        }

        @PublishedApi
        internal fun build(): GetWorkflowExecutionRequest = GetWorkflowExecutionRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
