/*
 * Holds the four optional settings of a pipeline schedule as an immutable value. The companion
 * invoke runs a block on a new Builder, and build copies the fields unchecked, so any of them may
 * be null. Value equality, hashing and toString all cover the same four fields in the same order.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * When an image pipeline runs.
 */
public class Schedule private constructor(builder: Builder) {
    public val autoDisablePolicy: AutoDisablePolicy? = builder.autoDisablePolicy
    public val pipelineExecutionStartCondition: PipelineExecutionStartCondition? = builder.pipelineExecutionStartCondition
    public val scheduleExpression: kotlin.String? = builder.scheduleExpression
    public val timezone: kotlin.String? = builder.timezone

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Schedule = Builder().apply(block).build()
    }

    /**
     * Unset fields are printed as they are, so one that was never assigned shows as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("Schedule(")
        append("autoDisablePolicy=$autoDisablePolicy,")
        append("pipelineExecutionStartCondition=$pipelineExecutionStartCondition,")
        append("scheduleExpression=$scheduleExpression,")
        append("timezone=$timezone)")
    }

    /**
     * Each null field adds 0 before the next multiply by 31, so a Schedule with nothing set hashes
     * to 0, and one with only timezone set hashes to the timezone string's own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = autoDisablePolicy?.hashCode() ?: 0
        result = 31 * result + (pipelineExecutionStartCondition?.hashCode() ?: 0)
        result = 31 * result + (scheduleExpression?.hashCode() ?: 0)
        result = 31 * result + (timezone?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Matching runtime classes also rule out null, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false
        other as Schedule
        if (autoDisablePolicy != other.autoDisablePolicy) return false
        if (pipelineExecutionStartCondition != other.pipelineExecutionStartCondition) return false
        if (scheduleExpression != other.scheduleExpression) return false
        if (timezone != other.timezone) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var autoDisablePolicy: AutoDisablePolicy? = null
        public var pipelineExecutionStartCondition: PipelineExecutionStartCondition? = null
        public var scheduleExpression: kotlin.String? = null
        public var timezone: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Schedule = Schedule(this)

        /**
         * All fields are optional, so no placeholders are needed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
