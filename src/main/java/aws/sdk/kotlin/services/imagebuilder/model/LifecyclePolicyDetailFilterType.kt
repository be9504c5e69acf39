/*
 * Two known filter kinds, each a singleton with a fixed wire string, plus SdkUnknown for any other
 * string.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * Whether a lifecycle policy filter counts resources by age or by number.
 */
public sealed class LifecyclePolicyDetailFilterType {
    public abstract val value: kotlin.String

    public object Age : LifecyclePolicyDetailFilterType() {
        override val value: kotlin.String = "AGE"

        override fun toString(): kotlin.String = "Age"
    }

    public object Count : LifecyclePolicyDetailFilterType() {
        override val value: kotlin.String = "COUNT"

        override fun toString(): kotlin.String = "Count"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LifecyclePolicyDetailFilterType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "AGE" gives Age, while "age" gives SdkUnknown("age"), which
         * equals any other SdkUnknown holding the same string.
         */
        public fun fromValue(value: kotlin.String): LifecyclePolicyDetailFilterType = when (value) {
            "AGE" -> Age
            "COUNT" -> Count
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LifecyclePolicyDetailFilterType> = values

        /**
         * Created lazily once, this list holds only Age and Count.
         */
        private val values: kotlin.collections.List<LifecyclePolicyDetailFilterType> by lazy { listOf(Age, Count) }
    }
}
