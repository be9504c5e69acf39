/*
 * Names one recipe and its semantic version as two optional strings, built by running a caller
 * block on a fresh Builder through the companion invoke and then copying both fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An Image Builder recipe a lifecycle policy applies to.
 */
public class LifecyclePolicyResourceSelectionRecipe private constructor(builder: Builder) {
    public val name: kotlin.String? = builder.name
    public val semanticVersion: kotlin.String? = builder.semanticVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyResourceSelectionRecipe = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var name: kotlin.String? = null
        public var semanticVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyResourceSelectionRecipe = LifecyclePolicyResourceSelectionRecipe(this)

        /**
         * Both fields may stay null, and nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
