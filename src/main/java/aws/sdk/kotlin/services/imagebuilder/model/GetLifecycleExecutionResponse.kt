/*
 * Carries the LifecycleExecution returned by GetLifecycleExecution, set through a builder block;
 * it has no requestId property.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetLifecycleExecution.
 */
public class GetLifecycleExecutionResponse private constructor(builder: Builder) {
    /**
     * Holds the builder's reference itself, not a copy.
     */
    public val lifecycleExecution: LifecycleExecution? = builder.lifecycleExecution

    public companion object {
        /**
         * A new Builder is created, the block applied and build called; an unset execution stays
         * null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLifecycleExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lifecycleExecution: LifecycleExecution? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLifecycleExecutionResponse = GetLifecycleExecutionResponse(this)

        internal fun correctErrors(): Builder {
            // Returns this builder unchanged.
            return this
        }
    }
}
