/*
 * Writes a WindowsConfiguration as a JSON object whose only field is imageIndex, declared as a
 * Long. It opens a struct on the serializer, writes that one field and then closes the struct.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.WindowsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeWindowsConfigurationDocument(serializer: Serializer, input: WindowsConfiguration) {
    val IMAGEINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("imageIndex"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(IMAGEINDEX_DESCRIPTOR)
    }

    val struct = serializer.beginStruct(objectDescriptor)
    struct.field(IMAGEINDEX_DESCRIPTOR, input.imageIndex)
    // The struct must be closed after its last field has been written, or the object stays
    // unterminated.
    struct.endStruct()
}
