/*
 * Represents the not-authorized error as an ImagebuilderException. The message from the builder,
 * possibly null, is passed straight to the superclass constructor. The exception is created
 * through invoke with a block that sets message.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You are not authorized to perform the requested operation.
 */
public class ForbiddenException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ForbiddenException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ForbiddenException = ForbiddenException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
