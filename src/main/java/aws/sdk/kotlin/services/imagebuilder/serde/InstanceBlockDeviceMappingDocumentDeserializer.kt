/*
 * Reads one JSON object into an InstanceBlockDeviceMapping. Three string keys are read directly.
 * The ebs key is delegated to deserializeEbsInstanceBlockDeviceSpecificationDocument, which reads
 * from the same deserializer, so the outer loop resumes after the nested object. The builder is
 * corrected and built only once the outer object ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.InstanceBlockDeviceMapping
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one block device mapping; "ebs" is read by its own document deserializer.
 */
internal fun deserializeInstanceBlockDeviceMappingDocument(deserializer: Deserializer): InstanceBlockDeviceMapping {
    val builder = InstanceBlockDeviceMapping.Builder()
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                DEVICENAME_DESCRIPTOR.index -> builder.deviceName = deserializeString()
                // The outer deserializer is passed on rather than a new one, so the nested read
                // continues from the current position and the next findNextFieldIndex starts after
                // the ebs value.
                EBS_DESCRIPTOR.index -> builder.ebs = deserializeEbsInstanceBlockDeviceSpecificationDocument(deserializer)
                NODEVICE_DESCRIPTOR.index -> builder.noDevice = deserializeString()
                VIRTUALNAME_DESCRIPTOR.index -> builder.virtualName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, after every key of the object has
    // been seen.
    builder.correctErrors()
    return builder.build()
}
