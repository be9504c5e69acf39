/*
 * Maps tenancy strings to singleton objects, with SdkUnknown carrying any string not listed.
 * fromValue matches the exact wire value, so "host" gives Host while "HOST" gives
 * SdkUnknown("HOST"). values returns only the three known objects, as a list created once on first
 * use.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The tenancy of the build and test instances.
 */
public sealed class TenancyType {
    public abstract val value: kotlin.String

    public object Dedicated : TenancyType() {
        override val value: kotlin.String = "dedicated"

        override fun toString(): kotlin.String = "Dedicated"
    }

    public object Default : TenancyType() {
        override val value: kotlin.String = "default"

        override fun toString(): kotlin.String = "Default"
    }

    public object Host : TenancyType() {
        override val value: kotlin.String = "host"

        override fun toString(): kotlin.String = "Host"
    }

    /**
     * As a data class, two SdkUnknown values holding the same string are equal, while the known
     * cases compare as singletons.
     */
    public data class SdkUnknown(override val value: kotlin.String) : TenancyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(`value`: kotlin.String): TenancyType = when (value) {
            "dedicated" -> Dedicated
            "default" -> Default
            "host" -> Host
            else -> SdkUnknown(value)
        }

        public fun values(): List<TenancyType> = values

        private val values: List<TenancyType> by lazy { listOf(Dedicated, Default, Host) }
    }
}
