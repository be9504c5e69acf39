/*
 * Holds the EBS settings for one block device. These are deletion and encryption flags, numeric
 * IOPS, throughput and size values, a KMS key ID, a snapshot ID and a volume type. Every field is
 * nullable, so an unset value stays null rather than taking a default. Equality is by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Amazon EBS settings of a block device mapping.
 */
public class EbsInstanceBlockDeviceSpecification private constructor(builder: Builder) {
    public val deleteOnTermination: kotlin.Boolean? = builder.deleteOnTermination
    public val encrypted: kotlin.Boolean? = builder.encrypted
    public val iops: kotlin.Int? = builder.iops
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val snapshotId: kotlin.String? = builder.snapshotId
    public val throughput: kotlin.Int? = builder.throughput
    public val volumeSize: kotlin.Int? = builder.volumeSize
    /**
     * Any wire string becomes a typed value through EbsVolumeType, including strings it does not
     * recognise, which it keeps as SdkUnknown.
     */
    public val volumeType: EbsVolumeType? = builder.volumeType

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EbsInstanceBlockDeviceSpecification = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var deleteOnTermination: kotlin.Boolean? = null
        public var encrypted: kotlin.Boolean? = null
        public var iops: kotlin.Int? = null
        public var kmsKeyId: kotlin.String? = null
        public var snapshotId: kotlin.String? = null
        public var throughput: kotlin.Int? = null
        public var volumeSize: kotlin.Int? = null
        public var volumeType: EbsVolumeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EbsInstanceBlockDeviceSpecification = EbsInstanceBlockDeviceSpecification(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
