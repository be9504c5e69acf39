/*
 * Pairs an optional reason string with an optional WorkflowStatus, built by running the companion
 * invoke block on a Builder with no checks. equals and hashCode use both fields, and since
 * WorkflowStatus.SdkUnknown is a data class, unknown statuses holding the same string compare
 * equal.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state of a workflow and the reason for it.
 */
public class WorkflowState private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason
    public val status: WorkflowStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowState = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkflowState(")
        append("reason=$reason,")
        append("status=$status)")
    }

    /**
     * With both fields null the hash is 0; with only a status set it is the status hash, since 31
     * * 0 is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = reason?.hashCode() ?: 0
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WorkflowState
        if (reason != other.reason) return false
        if (status != other.status) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null
        public var status: WorkflowStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowState = WorkflowState(this)

        /**
         * Both fields are optional, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
