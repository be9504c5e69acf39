/*
 * Builds this error from one optional message, which goes straight to the ImagebuilderException
 * constructor. The constructor and the Builder constructor are private or internal, so invoke is
 * the public way to create it.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You have exceeded the permitted request rate for the specific operation.
 */
public class CallRateLimitExceededException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CallRateLimitExceededException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CallRateLimitExceededException = CallRateLimitExceededException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
