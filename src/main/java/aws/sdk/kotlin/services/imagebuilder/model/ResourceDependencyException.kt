/*
 * An error type with only a message, passed to the ImagebuilderException constructor; instances
 * come from the companion invoke applying a block to a fresh Builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resource cannot be changed or deleted because other resources depend on it.
 */
public class ResourceDependencyException private constructor(builder: Builder) : ImagebuilderException(builder.message) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ResourceDependencyException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Read once at build time; later changes to the builder do not reach exceptions already
         * built.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ResourceDependencyException = ResourceDependencyException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
