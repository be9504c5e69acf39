/*
 * Immutable set of four optional string lists naming who may launch a distributed image, filled
 * through the companion invoke, which applies a caller block to a new Builder and builds once. The
 * lists are taken from the builder by reference. Because no equals or hashCode is defined,
 * instances compare by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Accounts, groups and organizations allowed to launch a distributed AMI.
 */
public class LaunchPermissionConfiguration private constructor(builder: Builder) {
    /**
     * Null means unset, which is kept distinct from an empty list.
     */
    public val userIds: kotlin.collections.List<kotlin.String>? = builder.userIds
    public val userGroups: kotlin.collections.List<kotlin.String>? = builder.userGroups
    public val organizationArns: kotlin.collections.List<kotlin.String>? = builder.organizationArns
    public val organizationalUnitArns: kotlin.collections.List<kotlin.String>? = builder.organizationalUnitArns

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LaunchPermissionConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var userIds: kotlin.collections.List<kotlin.String>? = null
        public var userGroups: kotlin.collections.List<kotlin.String>? = null
        public var organizationArns: kotlin.collections.List<kotlin.String>? = null
        public var organizationalUnitArns: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LaunchPermissionConfiguration = LaunchPermissionConfiguration(this)

        /**
         * No list is required, so nothing is defaulted and unset lists stay null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
