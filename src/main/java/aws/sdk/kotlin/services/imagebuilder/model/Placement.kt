/*
 * Holds placement settings: an availability zone, a tenancy choice, a host id and a host resource
 * group ARN, all nullable and unchecked here. The companion invoke applies a block to a new
 * Builder and builds it.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Placement settings for the build and test instances.
 */
public class Placement private constructor(builder: Builder) {
    public val availabilityZone: kotlin.String? = builder.availabilityZone
    /**
     * Null when no tenancy was chosen.
     */
    public val tenancy: TenancyType? = builder.tenancy
    public val hostId: kotlin.String? = builder.hostId
    public val hostResourceGroupArn: kotlin.String? = builder.hostResourceGroupArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Placement = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var availabilityZone: kotlin.String? = null
        public var tenancy: TenancyType? = null
        public var hostId: kotlin.String? = null
        public var hostResourceGroupArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Placement = Placement(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
