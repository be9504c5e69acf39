/*
 * Defines an error type whose only data is a message, passed from its Builder straight to the
 * ImagebuilderException constructor.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The client token was already used with different parameters in an earlier request.
 */
public class IdempotentParameterMismatchException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        /**
         * Builds the exception without throwing it; a block that sets no message passes null to
         * the superclass.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): IdempotentParameterMismatchException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdempotentParameterMismatchException = IdempotentParameterMismatchException(this)

        internal fun correctErrors(): Builder {
            // Returns the builder unchanged.
            return this
        }
    }
}
