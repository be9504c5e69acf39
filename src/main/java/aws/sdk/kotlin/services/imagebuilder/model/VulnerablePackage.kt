/*
 * Holds ten optional details about a package flagged by a scan, including its name, version,
 * architecture, epoch and the version that fixes it. The companion invoke applies a block to a new
 * Builder, and build copies each field without checks. With no equals, hashCode or toString
 * overrides, instances compare by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A package that an image scan finding reports as vulnerable.
 */
public class VulnerablePackage private constructor(builder: Builder) {
    public val arch: kotlin.String? = builder.arch
    /**
     * epoch is the only Int field; all the others are nullable strings.
     */
    public val epoch: kotlin.Int? = builder.epoch
    public val filePath: kotlin.String? = builder.filePath
    public val fixedInVersion: kotlin.String? = builder.fixedInVersion
    public val name: kotlin.String? = builder.name
    public val packageManager: kotlin.String? = builder.packageManager
    public val release: kotlin.String? = builder.release
    public val remediation: kotlin.String? = builder.remediation
    public val sourceLayerHash: kotlin.String? = builder.sourceLayerHash
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VulnerablePackage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arch: kotlin.String? = null
        public var epoch: kotlin.Int? = null
        public var filePath: kotlin.String? = null
        public var fixedInVersion: kotlin.String? = null
        public var name: kotlin.String? = null
        public var packageManager: kotlin.String? = null
        public var release: kotlin.String? = null
        public var remediation: kotlin.String? = null
        public var sourceLayerHash: kotlin.String? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VulnerablePackage = VulnerablePackage(this)

        /**
         * No field is required, so there are no placeholders to set and the same builder is
         * returned.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
