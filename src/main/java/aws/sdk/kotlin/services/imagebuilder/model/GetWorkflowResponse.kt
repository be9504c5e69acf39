/*
 * Holds the result of a workflow lookup as an immutable value. A lambda passed to invoke or copy
 * fills a Builder, and build hands that builder to the private constructor, which reads both
 * nullable fields once. Equality, hashing and toString all use those same two fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * @property workflow The object that defines the specified workflow.
 */
class GetWorkflowResponse private constructor(builder: Builder) {
    val latestVersionReferences: LatestVersionReferences? = builder.latestVersionReferences
    val workflow: Workflow? = builder.workflow

    companion object {
        /**
         * Creates a fresh Builder, runs the caller's block on it, then builds; any field the block
         * never sets stays null.
         */
        operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetWorkflowResponse(")
        append("latestVersionReferences=$latestVersionReferences,")
        append("workflow=$workflow)")
    }

    override fun hashCode(): Int {
        var result = latestVersionReferences.hashCode()
        // A null field hashes to 0, so a response with both fields unset hashes to 31 * 0 + 0 = 0.
        result = 31 * result + workflow.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetWorkflowResponse

        if (latestVersionReferences != other.latestVersionReferences) return false
        if (workflow != other.workflow) return false

        return true
    }

    /**
     * Seeds a Builder from this instance's fields, so the block only needs to set what changes;
     * this instance itself is left as it is.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetWorkflowResponse = Builder(this).apply(block).build()

    @SdkDsl
    class Builder {
        var latestVersionReferences: LatestVersionReferences? = null
        var workflow: Workflow? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: GetWorkflowResponse) : this() {
            this.latestVersionReferences = x.latestVersionReferences
            this.workflow = x.workflow
        }

        @PublishedApi
        internal fun build(): GetWorkflowResponse = GetWorkflowResponse(this)

        // Replaces any earlier value with a newly built LatestVersionReferences instead of editing
        // the existing one.
        fun latestVersionReferences(block: LatestVersionReferences.Builder.() -> Unit) {
            this.latestVersionReferences = LatestVersionReferences.invoke(block)
        }
        fun workflow(block: Workflow.Builder.() -> Unit) {
            this.workflow = Workflow.invoke(block)
        }

        // Returns the builder unchanged; no field is checked or filled in.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
