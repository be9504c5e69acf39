/*
 * Records one Region and the image URIs built there, both nullable. invoke fills a new Builder
 * through the caller's block. The list is stored as given, so an empty list and null remain
 * different values.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A container that an image build created, by Region and image URIs.
 */
public class Container private constructor(builder: Builder) {
    public val imageUris: kotlin.collections.List<kotlin.String>? = builder.imageUris
    public val region: kotlin.String? = builder.region

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Container = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageUris: kotlin.collections.List<kotlin.String>? = null
        public var region: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Container = Container(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
