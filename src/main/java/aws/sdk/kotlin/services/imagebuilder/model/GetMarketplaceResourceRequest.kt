/*
 * Holds an optional resource ARN, location and MarketplaceResourceType as an immutable value that
 * can only be created through the nested Builder. The companion invoke runs a configuration block
 * on a fresh Builder and then calls build. The copy method seeds a Builder from an existing
 * instance so that a block can change some fields before it builds again. Equality, hashing and
 * the text form all cover the same three properties.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each property is read from the builder once here, so changing the Builder afterwards leaves this
 * instance unchanged.
 */
class GetMarketplaceResourceRequest private constructor(builder: Builder) {
    val resourceArn: String? = builder.resourceArn
    val resourceLocation: String? = builder.resourceLocation
    val resourceType: MarketplaceResourceType? = builder.resourceType

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    override fun toString(): String = buildString() {
        append("GetMarketplaceResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("resourceLocation=$resourceLocation,")
        append("resourceType=$resourceType")
        append(")")
    }

    override fun hashCode(): Int {
        // A null property counts as 0, so a request with all three properties null hashes to 0 (31
        // * 0 + 0 at each step).
        var result = resourceArn?.hashCode() ?: 0
        result = 31 * result + (resourceLocation?.hashCode() ?: 0)
        result = 31 * result + (resourceType?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetMarketplaceResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (resourceLocation != other.resourceLocation) return false
        if (resourceType != other.resourceType) return false

        return true
    }

    /**
     * With the default empty block, the result equals this instance but is a separate object.
     */
    inline fun copy(block: Builder.() -> Unit = {}): GetMarketplaceResourceRequest {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var resourceArn: String? = null

        var resourceLocation: String? = null

        var resourceType: MarketplaceResourceType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMarketplaceResourceRequest) : this() {
            this.resourceArn = x.resourceArn
            this.resourceLocation = x.resourceLocation
            this.resourceType = x.resourceType
        }

        @PublishedApi
        internal fun build(): GetMarketplaceResourceRequest = GetMarketplaceResourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
