/*
 * Builds an access-denied error from one optional message, which the constructor hands straight to
 * ImagebuilderException. The constructors are private or internal, so callers create it through
 * the companion's invoke, which runs their block on a fresh Builder and builds it.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * You do not have permission to perform the requested action.
 */
public class AccessDeniedException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccessDeniedException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessDeniedException = AccessDeniedException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
