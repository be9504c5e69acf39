/*
 * Pairs a ComponentStatus with an optional reason string, both nullable and fixed once built.
 * invoke runs the caller's block on a fresh Builder. correctErrors sets no defaults, so an empty
 * block leaves both properties null.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The current state of a component and the reason for it.
 */
public class ComponentState private constructor(builder: Builder) {
    public val reason: kotlin.String? = builder.reason
    public val status: ComponentStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComponentState = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var reason: kotlin.String? = null
        public var status: ComponentStatus? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComponentState = ComponentState(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
