/*
 * Holds one workflow to run: a required workflow ARN plus an optional onFailure value, parallel
 * group and parameter list. The companion invoke fills a Builder, and build throws
 * IllegalArgumentException if workflowArn is null. equals, hashCode and toString cover all four
 * fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A workflow to run for an image build.
 */
public class WorkflowConfiguration private constructor(builder: Builder) {
    public val onFailure: OnWorkflowFailure? = builder.onFailure
    public val parallelGroup: kotlin.String? = builder.parallelGroup
    public val parameters: kotlin.collections.List<WorkflowParameter>? = builder.parameters
    /**
     * Declared last, this check runs after the three optional fields are copied, and it is the
     * only one that can fail construction.
     */
    public val workflowArn: kotlin.String = requireNotNull(builder.workflowArn) { "A non-null value must be provided for workflowArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): WorkflowConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("WorkflowConfiguration(")
        append("onFailure=$onFailure,")
        append("parallelGroup=$parallelGroup,")
        append("parameters=$parameters,")
        append("workflowArn=$workflowArn)")
    }

    /**
     * With only workflowArn set, the three null fields add 0 at each step, so the hash equals the
     * ARN string's own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = onFailure?.hashCode() ?: 0
        result = 31 * result + (parallelGroup?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + workflowArn.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WorkflowConfiguration
        if (onFailure != other.onFailure) return false
        if (parallelGroup != other.parallelGroup) return false
        if (parameters != other.parameters) return false
        if (workflowArn != other.workflowArn) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var onFailure: OnWorkflowFailure? = null
        public var parallelGroup: kotlin.String? = null
        public var parameters: kotlin.collections.List<WorkflowParameter>? = null
        public var workflowArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): WorkflowConfiguration = WorkflowConfiguration(this)

        /**
         * Sets an empty ARN when none was given so that build does not throw; the optional fields
         * stay null.
         */
        internal fun correctErrors(): Builder {
            if (workflowArn == null) workflowArn = ""
            return this
        }
    }
}
