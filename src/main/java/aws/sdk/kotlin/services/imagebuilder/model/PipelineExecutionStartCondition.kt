/*
 * Maps the wire strings that say when a scheduled pipeline run starts to two singleton objects,
 * keeping any other string in SdkUnknown. fromValue converts from the wire form, value converts
 * back, and values lists the two known conditions.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * When a scheduled pipeline run starts.
 */
public sealed class PipelineExecutionStartCondition {
    public abstract val value: kotlin.String

    public object ExpressionMatchAndDependencyUpdatesAvailable : PipelineExecutionStartCondition() {
        override val value: kotlin.String = "EXPRESSION_MATCH_AND_DEPENDENCY_UPDATES_AVAILABLE"

        override fun toString(): kotlin.String = "ExpressionMatchAndDependencyUpdatesAvailable"
    }

    public object ExpressionMatchOnly : PipelineExecutionStartCondition() {
        override val value: kotlin.String = "EXPRESSION_MATCH_ONLY"

        override fun toString(): kotlin.String = "ExpressionMatchOnly"
    }

    public data class SdkUnknown(override val value: kotlin.String) : PipelineExecutionStartCondition() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive; an unrecognised string such as "EXPRESSION_MATCH"
         * becomes SdkUnknown("EXPRESSION_MATCH") rather than failing.
         */
        public fun fromValue(`value`: kotlin.String): PipelineExecutionStartCondition = when (value) {
            "EXPRESSION_MATCH_AND_DEPENDENCY_UPDATES_AVAILABLE" -> ExpressionMatchAndDependencyUpdatesAvailable
            "EXPRESSION_MATCH_ONLY" -> ExpressionMatchOnly
            else -> SdkUnknown(value)
        }

        public fun values(): List<PipelineExecutionStartCondition> = values

        /**
         * Lazily built on first call to values; the trailing comma adds no element, so the list
         * has two entries.
         */
        private val values: List<PipelineExecutionStartCondition> by lazy { listOf(ExpressionMatchAndDependencyUpdatesAvailable, ExpressionMatchOnly, ) }
    }
}
