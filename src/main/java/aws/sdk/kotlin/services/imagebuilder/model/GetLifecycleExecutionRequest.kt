/*
 * Holds the lifecycle execution ID for GetLifecycleExecution, set through a builder block and
 * read-only afterwards.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetLifecycleExecution.
 */
public class GetLifecycleExecutionRequest private constructor(builder: Builder) {
    public val lifecycleExecutionId: kotlin.String? = builder.lifecycleExecutionId

    public companion object {
        /**
         * Builds from a fresh Builder; the ID is null if the block does not set it, and nothing
         * here rejects that.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetLifecycleExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var lifecycleExecutionId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetLifecycleExecutionRequest = GetLifecycleExecutionRequest(this)

        internal fun correctErrors(): Builder {
            // Returns this builder.
            return this
        }
    }
}
