/*
 * Pairs an optional free-text reason with an optional status for a lifecycle run, built by
 * applying a caller block to a fresh Builder through the companion invoke.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The state and reason of a lifecycle policy run.
 */
public class LifecycleExecutionState private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason
    /**
     * Holds SdkUnknown when the status came from a string that matches no known case.
     */
    public val status: LifecycleExecutionStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecycleExecutionState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null
        public var status: LifecycleExecutionStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecycleExecutionState = LifecycleExecutionState(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
