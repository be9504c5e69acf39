/*
 * Holds the result of putting an image policy: the image ARN and a request id, both nullable.
 * Instances come from the companion invoke, and equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of PutImagePolicy.
 */
public class PutImagePolicyResponse private constructor(builder: Builder) {
    public val imageArn: kotlin.String? = builder.imageArn
    /**
     * Null when the builder left it unset.
     */
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PutImagePolicyResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageArn: kotlin.String? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PutImagePolicyResponse = PutImagePolicyResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
