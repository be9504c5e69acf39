/*
 * An error type with only a message, which the private constructor passes to the
 * ImagebuilderException constructor when the exception is built through the companion invoke.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource that you tried to create already exists.
 */
public class ResourceAlreadyExistsException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceAlreadyExistsException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Read once when build creates the exception; changing it afterwards has no effect on that
         * exception.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceAlreadyExistsException = ResourceAlreadyExistsException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
