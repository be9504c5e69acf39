/*
 * Wraps the image ARN sent with GetImagePolicy in a read-only object filled through a builder
 * block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetImagePolicy.
 */
public class GetImagePolicyRequest private constructor(builder: Builder) {
    public val imageArn: kotlin.String? = builder.imageArn

    public companion object {
        /**
         * Builds from a fresh Builder; the ARN stays null if the block leaves it unset.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetImagePolicyRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetImagePolicyRequest = GetImagePolicyRequest(this)

        internal fun correctErrors(): Builder {
            // Returns this builder as it is.
            return this
        }
    }
}
