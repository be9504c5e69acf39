/*
 * Holds a rule's action type, which is required, and an optional set of resources the action also
 * covers. The companion invoke applies the caller block and builds directly.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The action a lifecycle policy rule takes, and the resources it includes.
 */
public class LifecyclePolicyDetailAction private constructor(builder: Builder) {
    public val includeResources: LifecyclePolicyDetailActionIncludeResources? = builder.includeResources
    /**
     * requireNotNull throws IllegalArgumentException with this message when build runs while type
     * is still null, so calling invoke without setting type fails.
     */
    public val type: LifecyclePolicyDetailActionType = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyDetailAction = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var includeResources: LifecyclePolicyDetailActionIncludeResources? = null
        public var type: LifecyclePolicyDetailActionType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyDetailAction = LifecyclePolicyDetailAction(this)

        internal fun correctErrors(): Builder {
            // Fills a missing type with SdkUnknown("no value provided"), so a later build cannot
            // fail on type.
            if (type == null) type = LifecyclePolicyDetailActionType.SdkUnknown("no value provided")
            return this
        }
    }
}
