/*
 * One block device entry with a device name, optional EBS settings, a noDevice string and a
 * virtualName. It is built through invoke and a Builder whose four fields default to null.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Block device mapping of an instance that builds or tests an image.
 */
public class InstanceBlockDeviceMapping private constructor(builder: Builder) {
    public val deviceName: kotlin.String? = builder.deviceName
    /**
     * Nests the EBS settings object. Nothing here stops ebs from being set together with noDevice
     * or virtualName.
     */
    public val ebs: EbsInstanceBlockDeviceSpecification? = builder.ebs
    public val noDevice: kotlin.String? = builder.noDevice
    public val virtualName: kotlin.String? = builder.virtualName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceBlockDeviceMapping = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deviceName: kotlin.String? = null
        public var ebs: EbsInstanceBlockDeviceSpecification? = null
        public var noDevice: kotlin.String? = null
        public var virtualName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceBlockDeviceMapping = InstanceBlockDeviceMapping(this)

        /**
         * Returns this builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
