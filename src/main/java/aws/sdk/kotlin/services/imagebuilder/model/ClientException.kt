package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request failed because of a client error, for example an invalid parameter or argument.
 */
public class ClientException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    /**
     * The only way to create one, applying the block to a new builder.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ClientException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ClientException = ClientException(this)

        /**
         * No required fields, so this is a no-op.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
