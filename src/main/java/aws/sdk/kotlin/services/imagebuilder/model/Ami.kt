/*
 * Describes one AMI by account, description, image, name, Region and ImageState, and every field
 * is optional. invoke applies the caller's block to a new Builder and builds. The class overrides
 * neither equals nor hashCode, so two Ami objects with the same fields are unequal unless they are
 * the same instance.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * An AMI produced by an image build.
 */
public class Ami private constructor(builder: Builder) {
    public val accountId: kotlin.String? = builder.accountId
    public val description: kotlin.String? = builder.description
    public val image: kotlin.String? = builder.image
    public val name: kotlin.String? = builder.name
    public val region: kotlin.String? = builder.region
    public val state: ImageState? = builder.state

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Ami = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountId: kotlin.String? = null
        public var description: kotlin.String? = null
        public var image: kotlin.String? = null
        public var name: kotlin.String? = null
        public var region: kotlin.String? = null
        public var state: ImageState? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Ami = Ami(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
