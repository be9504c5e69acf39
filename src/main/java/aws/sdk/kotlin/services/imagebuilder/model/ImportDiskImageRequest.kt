/*
 * Input for importing a disk image. A caller fills the Builder through the companion invoke block,
 * and build freezes the values into this object. All thirteen fields are nullable and start null.
 * Nothing here checks that any field is set, so a request missing name or uri still builds.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of ImportDiskImage.
 */
public class ImportDiskImageRequest private constructor(builder: Builder) {
    /**
     * clientToken is copied as given, and no value is generated when it is left null.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    public val description: kotlin.String? = builder.description
    public val executionRole: kotlin.String? = builder.executionRole
    public val infrastructureConfigurationArn: kotlin.String? = builder.infrastructureConfigurationArn
    public val loggingConfiguration: ImageLoggingConfiguration? = builder.loggingConfiguration
    public val name: kotlin.String? = builder.name
    public val osVersion: kotlin.String? = builder.osVersion
    /**
     * platform is a plain string here, not the Platform type the other models use, so no fromValue
     * mapping applies to it.
     */
    public val platform: kotlin.String? = builder.platform
    public val registerImageOptions: RegisterImageOptions? = builder.registerImageOptions
    public val semanticVersion: kotlin.String? = builder.semanticVersion
    /**
     * tags keeps the builder's map instance from when build runs.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val uri: kotlin.String? = builder.uri
    public val windowsConfiguration: WindowsConfiguration? = builder.windowsConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportDiskImageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var description: kotlin.String? = null
        public var executionRole: kotlin.String? = null
        public var infrastructureConfigurationArn: kotlin.String? = null
        public var loggingConfiguration: ImageLoggingConfiguration? = null
        public var name: kotlin.String? = null
        public var osVersion: kotlin.String? = null
        public var platform: kotlin.String? = null
        public var registerImageOptions: RegisterImageOptions? = null
        public var semanticVersion: kotlin.String? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var uri: kotlin.String? = null
        public var windowsConfiguration: WindowsConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportDiskImageRequest = ImportDiskImageRequest(this)

        /**
         * Returns the builder unchanged, so nothing fills or corrects fields before build.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
