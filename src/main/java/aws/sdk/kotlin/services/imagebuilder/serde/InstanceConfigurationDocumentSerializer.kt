/*
 * Writes an InstanceConfiguration as a JSON object, with image as a string and blockDeviceMappings
 * as an array whose elements are each written by serializeInstanceBlockDeviceMappingDocument.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.InstanceConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeInstanceConfigurationDocument(serializer: Serializer, input: InstanceConfiguration) {
    val BLOCKDEVICEMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blockDeviceMappings"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKDEVICEMAPPINGS_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.image?.let { field(IMAGE_DESCRIPTOR, it) }
        // A null list leaves the key out entirely, while an empty list still writes the key with
        // an array that holds no elements.
        if (input.blockDeviceMappings != null) {
            listField(BLOCKDEVICEMAPPINGS_DESCRIPTOR) {
                for (el0 in input.blockDeviceMappings) {
                    // asSdkSerializable pairs each element with its serializer function, so the
                    // list writer can emit it as a nested object.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeInstanceBlockDeviceMappingDocument))
                }
            }
        }
    }
}
