/*
 * Writes an InstanceBlockDeviceMapping as a JSON object through the Smithy serializer. Four field
 * descriptors map properties to JSON keys and are gathered into one object descriptor.
 * serializeStruct then emits each present property under its key, and hands the nested ebs value
 * to serializeEbsInstanceBlockDeviceSpecificationDocument.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.InstanceBlockDeviceMapping
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInstanceBlockDeviceMappingDocument(serializer: Serializer, input: InstanceBlockDeviceMapping) {
    val DEVICENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("deviceName"))
    val EBS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ebs"))
    val NODEVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("noDevice"))
    val VIRTUALNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEVICENAME_DESCRIPTOR)
        field(EBS_DESCRIPTOR)
        field(NODEVICE_DESCRIPTOR)
        field(VIRTUALNAME_DESCRIPTOR)
    }
    // Each property is written only when non-null, so a null one produces no key rather than a
    // JSON null; for example, a mapping with only deviceName set yields a one-key object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.deviceName?.let { field(DEVICENAME_DESCRIPTOR, it) }
        // The function reference writes ebs as a nested object under the "ebs" key.
        input.ebs?.let { field(EBS_DESCRIPTOR, it, ::serializeEbsInstanceBlockDeviceSpecificationDocument) }
        input.virtualName?.let { field(VIRTUALNAME_DESCRIPTOR, it) }
        input.noDevice?.let { field(NODEVICE_DESCRIPTOR, it) }
    }
}
