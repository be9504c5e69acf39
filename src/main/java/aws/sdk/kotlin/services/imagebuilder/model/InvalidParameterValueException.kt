/*
 * Error type that carries only a message: the companion invoke fills a Builder through a caller
 * block, and build hands that message, which may be null, to ImagebuilderException.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The value that you provided for a parameter is not valid.
 */
public class InvalidParameterValueException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InvalidParameterValueException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InvalidParameterValueException = InvalidParameterValueException(this)

        /**
         * There is nothing to repair, so the same builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
