/*
 * Creates an ImagebuilderException subtype from a DSL block: the companion invoke fills a Builder,
 * and build forwards the optional message to the superclass constructor.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service met an unexpected internal error.
 */
public class ServiceException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceException = ServiceException(this)

        /**
         * With only an optional message there is nothing to fill in, so the same builder comes
         * back.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
