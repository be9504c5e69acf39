/*
 * Holds the nullable lists of AMIs and containers an image build produced; the companion invoke
 * configures a fresh Builder through a block and builds the object.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The resources an image build produced.
 */
public class OutputResources private constructor(builder: Builder) {
    public val amis: kotlin.collections.List<Ami>? = builder.amis
    public val containers: kotlin.collections.List<Container>? = builder.containers

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): OutputResources = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var amis: kotlin.collections.List<Ami>? = null
        public var containers: kotlin.collections.List<Container>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): OutputResources = OutputResources(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
