/*
 * Represents the kind of a workflow as three singleton cases plus SdkUnknown, converting between
 * cases and their wire strings through fromValue and value.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The kind of a workflow.
 */
public sealed class WorkflowType {
    public abstract val value: kotlin.String

    public object Build : WorkflowType() {
        override val value: kotlin.String = "BUILD"

        override fun toString(): kotlin.String = "Build"
    }

    public object Distribution : WorkflowType() {
        override val value: kotlin.String = "DISTRIBUTION"

        override fun toString(): kotlin.String = "Distribution"
    }

    public object Test : WorkflowType() {
        override val value: kotlin.String = "TEST"

        override fun toString(): kotlin.String = "Test"
    }

    public data class SdkUnknown(override val value: kotlin.String) : WorkflowType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * An unmatched string such as "build" is kept as SdkUnknown("build") rather than rejected.
         */
        public fun fromValue(`value`: kotlin.String): WorkflowType = when (value) {
            "BUILD" -> Build
            "DISTRIBUTION" -> Distribution
            "TEST" -> Test
            else -> SdkUnknown(value)
        }

        public fun values(): List<WorkflowType> = values

        /**
         * Returns Build, Distribution and Test only; SdkUnknown values never appear here.
         */
        private val values: List<WorkflowType> by lazy { listOf(Build, Distribution, Test, ) }
    }
}
