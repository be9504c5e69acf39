/*
 * Models the build trigger as a closed set of singletons plus SdkUnknown, so a string the client
 * does not know still parses and keeps its raw text. value is the wire string and toString is the
 * Kotlin name: Import.value is "IMPORT", while Import.toString() is "Import".
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * What started the build of an image.
 */
public sealed class BuildType {
    public abstract val value: kotlin.String

    public object Import : BuildType() {
        override val value: kotlin.String = "IMPORT"

        override fun toString(): kotlin.String = "Import"
    }

    public object ImportIso : BuildType() {
        override val value: kotlin.String = "IMPORT_ISO"

        override fun toString(): kotlin.String = "ImportIso"
    }

    public object Scheduled : BuildType() {
        override val value: kotlin.String = "SCHEDULED"

        override fun toString(): kotlin.String = "Scheduled"
    }

    public object UserInitiated : BuildType() {
        override val value: kotlin.String = "USER_INITIATED"

        override fun toString(): kotlin.String = "UserInitiated"
    }

    /**
     * As a data class, two SdkUnknown objects holding the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : BuildType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "IMPORT" gives Import, but "import" gives
         * SdkUnknown("import").
         */
        public fun fromValue(`value`: kotlin.String): BuildType = when (value) {
            "IMPORT" -> Import
            "IMPORT_ISO" -> ImportIso
            "SCHEDULED" -> Scheduled
            "USER_INITIATED" -> UserInitiated
            else -> SdkUnknown(value)
        }

        public fun values(): List<BuildType> = values

        /**
         * Built on first use, it lists only the four known singletons and never SdkUnknown.
         */
        private val values: List<BuildType> by lazy { listOf(Import, ImportIso, Scheduled, UserInitiated, ) }
    }
}
