/*
 * Record of one lifecycle policy run, holding its id, policy ARN, start and end instants and a
 * nested state, all optional. The companion invoke is the only public way to build one: it runs
 * the caller block on a fresh Builder, and the constructor then copies every field.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Metadata for one run of a lifecycle policy.
 */
public class LifecycleExecution private constructor(builder: Builder) {
    public val endTime: aws.smithy.kotlin.runtime.time.Instant? = builder.endTime
    public val lifecycleExecutionId: kotlin.String? = builder.lifecycleExecutionId
    public val lifecyclePolicyArn: kotlin.String? = builder.lifecyclePolicyArn
    public val startTime: aws.smithy.kotlin.runtime.time.Instant? = builder.startTime
    /**
     * A nested object that pairs a status value with a reason text, rather than a bare status.
     */
    public val state: LifecycleExecutionState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecycleExecution = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var endTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var lifecycleExecutionId: kotlin.String? = null
        public var lifecyclePolicyArn: kotlin.String? = null
        public var startTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var state: LifecycleExecutionState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecycleExecution = LifecycleExecution(this)

        /**
         * Nothing is defaulted, so for example an unset endTime stays null after build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
