/*
 * Represents component status as three singletons plus SdkUnknown, so the client keeps a status
 * string it does not recognise instead of failing. Each singleton's value is its wire string and
 * its toString is the Kotlin name, so Active.value is "ACTIVE" and Active.toString() is "Active".
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The current status of a component.
 */
public sealed class ComponentStatus {
    public abstract val value: kotlin.String

    public object Deprecated : ComponentStatus() {
        override val value: kotlin.String = "DEPRECATED"

        override fun toString(): kotlin.String = "Deprecated"
    }

    public object Disabled : ComponentStatus() {
        override val value: kotlin.String = "DISABLED"

        override fun toString(): kotlin.String = "Disabled"
    }

    public object Active : ComponentStatus() {
        override val value: kotlin.String = "ACTIVE"

        override fun toString(): kotlin.String = "Active"
    }

    /**
     * Data class equality means SdkUnknown("X") equals another SdkUnknown("X"), while the
     * singletons compare by identity.
     */
    public data class SdkUnknown(override val value: kotlin.String) : ComponentStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * A string that matches no known value becomes SdkUnknown holding it.
         */
        public fun fromValue(`value`: kotlin.String): ComponentStatus = when (value) {
            "DEPRECATED" -> Deprecated
            "DISABLED" -> Disabled
            "ACTIVE" -> Active
            else -> SdkUnknown(value)
        }

        /**
         * The known values; never any SdkUnknown.
         */
        public fun values(): List<ComponentStatus> = values

        /**
         * Computed on the first values() call and reused after that.
         */
        private val values: List<ComponentStatus> by lazy { listOf(Deprecated, Disabled, Active) }
    }
}
