/*
 * Builds an ImagebuilderException subtype from a DSL block; invoke runs the block on a Builder
 * whose constructor is internal, and build passes the message, which may be null, to the
 * superclass.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You have attempted too many requests for the specific operation.
 */
public class TooManyRequestsException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TooManyRequestsException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TooManyRequestsException = TooManyRequestsException(this)

        /**
         * Nothing is required, so no defaults are filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
