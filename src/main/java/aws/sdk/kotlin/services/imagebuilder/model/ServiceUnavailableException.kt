/*
 * Builds an ImagebuilderException subtype through invoke, which runs the caller's block on a
 * Builder and has build hand the message, which may be null, to the superclass.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service is unable to process the request at this time.
 */
public class ServiceUnavailableException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServiceUnavailableException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServiceUnavailableException = ServiceUnavailableException(this)

        /**
         * With only an optional message there are no placeholders to set, so this returns the same
         * builder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
