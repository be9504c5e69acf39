/*
 * Maps the three action wire strings to singleton cases, with SdkUnknown holding any other string.
 * fromValue and value convert in each direction.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The action a lifecycle policy rule takes on matching resources.
 */
public sealed class LifecyclePolicyDetailActionType {
    public abstract val value: kotlin.String

    public object Delete : LifecyclePolicyDetailActionType() {
        override val value: kotlin.String = "DELETE"

        override fun toString(): kotlin.String = "Delete"
    }

    public object Deprecate : LifecyclePolicyDetailActionType() {
        override val value: kotlin.String = "DEPRECATE"

        override fun toString(): kotlin.String = "Deprecate"
    }

    public object Disable : LifecyclePolicyDetailActionType() {
        override val value: kotlin.String = "DISABLE"

        override fun toString(): kotlin.String = "Disable"
    }

    /**
     * LifecyclePolicyDetailAction.Builder.correctErrors also uses this case as a placeholder when
     * no type was set.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LifecyclePolicyDetailActionType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "DELETE" yields the Delete singleton, while
         * "Delete" yields SdkUnknown("Delete").
         */
        public fun fromValue(value: kotlin.String): LifecyclePolicyDetailActionType = when (value) {
            "DELETE" -> Delete
            "DEPRECATE" -> Deprecate
            "DISABLE" -> Disable
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LifecyclePolicyDetailActionType> = values

        /**
         * Built lazily on first access, this list holds the three known cases in declaration
         * order; SdkUnknown is never included.
         */
        private val values: kotlin.collections.List<LifecyclePolicyDetailActionType> by lazy { listOf(Delete, Deprecate, Disable) }
    }
}
