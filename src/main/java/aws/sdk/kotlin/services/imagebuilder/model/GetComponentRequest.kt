/*
 * Holds the single optional ARN input for GetComponent, built once through a DSL builder and then
 * read-only.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetComponent.
 */
public class GetComponentRequest private constructor(builder: Builder) {
    public val componentBuildVersionArn: kotlin.String? = builder.componentBuildVersionArn

    public companion object {
        /**
         * Runs the block on a fresh Builder and freezes the result, so a block that sets nothing
         * yields a request whose ARN is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetComponentRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var componentBuildVersionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetComponentRequest = GetComponentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
