/*
 * Maps the wire strings for a Marketplace resource kind to singleton objects, keeping any other
 * string in SdkUnknown. Each known object pairs a wire value with a separate toString name.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The kind of Marketplace resource to retrieve.
 */
public sealed class MarketplaceResourceType {
    public abstract val value: kotlin.String

    public object ComponentData : MarketplaceResourceType() {
        override val value: kotlin.String = "COMPONENT_DATA"

        override fun toString(): kotlin.String = "ComponentData"
    }

    public object ComponentArtifact : MarketplaceResourceType() {
        override val value: kotlin.String = "COMPONENT_ARTIFACT"

        override fun toString(): kotlin.String = "ComponentArtifact"
    }

    public data class SdkUnknown(override val value: kotlin.String) : MarketplaceResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: fromValue("component_data") yields
         * SdkUnknown("component_data"), not ComponentData.
         */
        public fun fromValue(value: kotlin.String): MarketplaceResourceType = when (value) {
            "COMPONENT_DATA" -> ComponentData
            "COMPONENT_ARTIFACT" -> ComponentArtifact
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<MarketplaceResourceType> = values

        /**
         * Built on first use and then reused; it lists the two known kinds and no SdkUnknown.
         */
        private val values: kotlin.collections.List<MarketplaceResourceType> by lazy { listOf(ComponentData, ComponentArtifact) }
    }
}
