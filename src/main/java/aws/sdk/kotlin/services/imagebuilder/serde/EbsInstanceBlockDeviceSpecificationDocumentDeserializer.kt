/*
 * Turns one JSON object into an EbsInstanceBlockDeviceSpecification. Keys are matched against
 * eight field descriptors, and each decoded value is assigned to a builder. Booleans and integers
 * use their typed readers, while the volume type is read as a string and converted with
 * EbsVolumeType.fromValue. The JSON names match the ones the EBS serializer in this package
 * writes, so a value written there can be read back here.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.EbsInstanceBlockDeviceSpecification
import aws.sdk.kotlin.services.imagebuilder.model.EbsVolumeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the EBS settings of a block device mapping.
 */
internal fun deserializeEbsInstanceBlockDeviceSpecificationDocument(deserializer: Deserializer): EbsInstanceBlockDeviceSpecification {
    // The builder is local to this call. Members whose keys are absent stay as the builder first
    // had them.
    val builder = EbsInstanceBlockDeviceSpecification.Builder()
    val DELETEONTERMINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deleteOnTermination"))
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))
    // iops, throughput and volumeSize are declared as SerialKind.Integer and read with
    // deserializeInt, so the builder holds them as Int.
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("iops"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val SNAPSHOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snapshotId"))
    val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throughput"))
    val VOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSize"))
    // The volume type is declared as an enum kind, but its wire form is a plain string, which the
    // matching branch converts.
    val VOLUMETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("volumeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DELETEONTERMINATION_DESCRIPTOR)
        field(ENCRYPTED_DESCRIPTOR)
        field(IOPS_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(SNAPSHOTID_DESCRIPTOR)
        field(THROUGHPUT_DESCRIPTOR)
        field(VOLUMESIZE_DESCRIPTOR)
        field(VOLUMETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DELETEONTERMINATION_DESCRIPTOR.index -> builder.deleteOnTermination = deserializeBoolean()
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                IOPS_DESCRIPTOR.index -> builder.iops = deserializeInt()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                SNAPSHOTID_DESCRIPTOR.index -> builder.snapshotId = deserializeString()
                THROUGHPUT_DESCRIPTOR.index -> builder.throughput = deserializeInt()
                VOLUMESIZE_DESCRIPTOR.index -> builder.volumeSize = deserializeInt()
                // The string is passed to EbsVolumeType.fromValue. What an unlisted string turns
                // into is decided there, not here.
                VOLUMETYPE_DESCRIPTOR.index -> builder.volumeType = EbsVolumeType.fromValue(deserializeString())
                // The loop ends only when no key remains. A key such as "extra" reaches skipValue,
                // which passes over its value so the next key can be read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs after all eight possible keys have been handled, and just before build().
    builder.correctErrors()
    return builder.build()
}
