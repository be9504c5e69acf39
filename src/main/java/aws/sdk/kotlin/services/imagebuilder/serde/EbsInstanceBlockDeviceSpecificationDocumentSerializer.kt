/*
 * Writes an EbsInstanceBlockDeviceSpecification as one JSON object through the given Serializer.
 * The descriptors give each member its JSON name and kind, and OBJ_DESCRIPTOR groups them for
 * serializeStruct. Each member is emitted only when non-null, in the order of the statements
 * inside the struct block. The names match those the EBS deserializer reads, so any renamed key
 * has to change in both places to keep a round trip working.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.EbsInstanceBlockDeviceSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes the EBS settings of a block device mapping; null members are left out.
 */
internal fun serializeEbsInstanceBlockDeviceSpecificationDocument(serializer: Serializer, input: EbsInstanceBlockDeviceSpecification) {
    // The descriptors are rebuilt on every call and carry only names and kinds, never input
    // values.
    val DELETEONTERMINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("deleteOnTermination"))
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))
    val IOPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("iops"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val SNAPSHOTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snapshotId"))
    val THROUGHPUT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("throughput"))
    val VOLUMESIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("volumeSize"))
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
    // An input with iops = 3000 and every other member null produces an object holding only the
    // "iops" key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // false is not null, so deleteOnTermination = false is still written. Only null is left
        // out, and the same holds for encrypted.
        input.deleteOnTermination?.let { field(DELETEONTERMINATION_DESCRIPTOR, it) }
        input.encrypted?.let { field(ENCRYPTED_DESCRIPTOR, it) }
        input.iops?.let { field(IOPS_DESCRIPTOR, it) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.snapshotId?.let { field(SNAPSHOTID_DESCRIPTOR, it) }
        input.throughput?.let { field(THROUGHPUT_DESCRIPTOR, it) }
        input.volumeSize?.let { field(VOLUMESIZE_DESCRIPTOR, it) }
        // The enum is written as its value string, which is the form the deserializer hands to
        // EbsVolumeType.fromValue.
        input.volumeType?.let { field(VOLUMETYPE_DESCRIPTOR, it.value) }
    }
}
