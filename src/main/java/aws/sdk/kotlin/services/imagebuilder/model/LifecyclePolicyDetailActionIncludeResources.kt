/*
 * Three required flags saying whether an action also covers images, containers and snapshots. All
 * three must be set before build, or correctErrors must run first to default them.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Which resources a lifecycle policy action also covers.
 */
public class LifecyclePolicyDetailActionIncludeResources private constructor(builder: Builder) {
    /**
     * Each of the three fields throws IllegalArgumentException at construction if its builder
     * value is null, and the first unset field in declaration order raises the error.
     */
    public val amis: kotlin.Boolean = requireNotNull(builder.amis) { "A non-null value must be provided for amis" }
    public val containers: kotlin.Boolean = requireNotNull(builder.containers) { "A non-null value must be provided for containers" }
    public val snapshots: kotlin.Boolean = requireNotNull(builder.snapshots) { "A non-null value must be provided for snapshots" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicyDetailActionIncludeResources = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var amis: kotlin.Boolean? = null
        public var containers: kotlin.Boolean? = null
        public var snapshots: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicyDetailActionIncludeResources = LifecyclePolicyDetailActionIncludeResources(this)

        /**
         * Defaults each unset flag to false and leaves set ones alone. For example, setting only
         * amis=true gives amis true, containers false and snapshots false, after which build
         * cannot fail.
         */
        internal fun correctErrors(): Builder {
            if (amis == null) amis = false
            if (containers == null) containers = false
            if (snapshots == null) snapshots = false
            return this
        }
    }
}
