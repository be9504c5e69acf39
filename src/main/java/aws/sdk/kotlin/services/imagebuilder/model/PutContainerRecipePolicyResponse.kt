/*
 * Holds the result of putting a container recipe policy: the recipe ARN and a request id, both
 * nullable and read from the builder once at construction. Equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of PutContainerRecipePolicy.
 */
public class PutContainerRecipePolicyResponse private constructor(builder: Builder) {
    public val containerRecipeArn: kotlin.String? = builder.containerRecipeArn
    /**
     * Null when the builder left it unset.
     */
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutContainerRecipePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var containerRecipeArn: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutContainerRecipePolicyResponse = PutContainerRecipePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
