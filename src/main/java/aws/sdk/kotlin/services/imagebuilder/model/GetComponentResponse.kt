/*
 * Carries the GetComponent result: the component, its latest version references and a request ID,
 * each read from a Builder once at construction.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of GetComponent.
 */
public class GetComponentResponse private constructor(builder: Builder) {
    public val component: Component? = builder.component
    public val latestVersionReferences: LatestVersionReferences? = builder.latestVersionReferences
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * Builds in one pass: a new Builder, the block applied to it, then build; any property the
         * block leaves alone stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetComponentResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var component: Component? = null
        public var latestVersionReferences: LatestVersionReferences? = null
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetComponentResponse = GetComponentResponse(this)

        internal fun correctErrors(): Builder {
            // Returns this same builder with every property as it was.
            return this
        }
    }
}
