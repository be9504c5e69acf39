/*
 * Four known time units, each a singleton tied to an uppercase wire string, plus SdkUnknown for
 * any other string. fromValue maps a string to its case, and value gives the string back, so known
 * units round-trip unchanged.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The unit of time a lifecycle policy filter or exclusion rule uses.
 */
public sealed class LifecyclePolicyTimeUnit {
    /**
     * The exact uppercase string each case stands for, for example "WEEKS" for Weeks.
     */
    public abstract val value: kotlin.String

    public object Days : LifecyclePolicyTimeUnit() {
        override val value: kotlin.String = "DAYS"

        override fun toString(): kotlin.String = "Days"
    }

    public object Weeks : LifecyclePolicyTimeUnit() {
        override val value: kotlin.String = "WEEKS"

        override fun toString(): kotlin.String = "Weeks"
    }

    public object Months : LifecyclePolicyTimeUnit() {
        override val value: kotlin.String = "MONTHS"

        override fun toString(): kotlin.String = "Months"
    }

    public object Years : LifecyclePolicyTimeUnit() {
        override val value: kotlin.String = "YEARS"

        override fun toString(): kotlin.String = "Years"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LifecyclePolicyTimeUnit() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "MONTHS" gives Months, while "HOURS" or "months"
         * gives SdkUnknown holding that string.
         */
        public fun fromValue(value: kotlin.String): LifecyclePolicyTimeUnit = when (value) {
            "DAYS" -> Days
            "WEEKS" -> Weeks
            "MONTHS" -> Months
            "YEARS" -> Years
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LifecyclePolicyTimeUnit> = values

        /**
         * Built lazily on first access, this list holds the four known units in declaration order
         * and never SdkUnknown.
         */
        private val values: kotlin.collections.List<LifecyclePolicyTimeUnit> by lazy { listOf(Days, Weeks, Months, Years) }
    }
}
