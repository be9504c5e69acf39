/*
 * Carries one optional user-data override string, which is set in the invoke block on a Builder
 * and fixed once built.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Extra settings for the instance that builds an image.
 */
public class AdditionalInstanceConfiguration private constructor(builder: Builder) {
    public val userDataOverride: kotlin.String? = builder.userDataOverride

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AdditionalInstanceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var userDataOverride: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AdditionalInstanceConfiguration = AdditionalInstanceConfiguration(this)

        /**
         * Returns the builder unchanged: userDataOverride may stay null, so nothing needs a
         * default before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
