/*
 * Error type that carries only a message: the companion invoke fills a Builder through a caller
 * block, and build passes that message, which may be null, up to ImagebuilderException.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request is not valid, for example an action or resource is not supported.
 */
public class InvalidRequestException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidRequestException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidRequestException = InvalidRequestException(this)

        /**
         * There is nothing to repair, so the same builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
