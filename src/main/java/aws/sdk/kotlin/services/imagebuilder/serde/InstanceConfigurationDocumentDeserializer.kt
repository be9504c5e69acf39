/*
 * Reads an InstanceConfiguration from a JSON object by matching its keys against field descriptors
 * and storing each recognized value on a builder. deserializeStruct drives a loop that keeps
 * asking for the next known field index. blockDeviceMappings is read as a list whose elements each
 * go through deserializeInstanceBlockDeviceMappingDocument, image is read as a string, and
 * unrecognized keys are skipped. The builder is built only after the loop has consumed the whole
 * object.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.InstanceBlockDeviceMapping
import aws.sdk.kotlin.services.imagebuilder.model.InstanceConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInstanceConfigurationDocument(deserializer: Deserializer): InstanceConfiguration {
    val builder = InstanceConfiguration.Builder()
    val BLOCKDEVICEMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blockDeviceMappings"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BLOCKDEVICEMAPPINGS_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                BLOCKDEVICEMAPPINGS_DESCRIPTOR.index -> builder.blockDeviceMappings =
                    deserializer.deserializeList(BLOCKDEVICEMAPPINGS_DESCRIPTOR) {
                        val col0 = mutableListOf<InstanceBlockDeviceMapping>()
                        while (hasNextElement()) {
                            // A null array element is rejected with DeserializationException
                            // rather than added, so the resulting list holds only real mappings.
                            val el0 = if (nextHasValue()) { deserializeInstanceBlockDeviceMappingDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'blockDeviceMappings'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                // A null index means the object has no more fields, which ends the labeled loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
