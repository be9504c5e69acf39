/*
 * Reads an image tests configuration JSON object into an ImageTestsConfiguration. Inside
 * deserializeStruct it matches imageTestsEnabled as a boolean and timeoutMinutes as an int by
 * descriptor index, skips any other member, and finishes the builder with correctErrors before
 * build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImageTestsConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImageTestsConfigurationDocument(deserializer: Deserializer): ImageTestsConfiguration {
    val builder = ImageTestsConfiguration.Builder()
    val IMAGETESTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("imageTestsEnabled"))
    val TIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGETESTSENABLED_DESCRIPTOR)
        field(TIMEOUTMINUTES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Absent members leave their builder properties unset, and the loop stops only when
        // findNextFieldIndex() returns null.
        loop@while (true) {
            when (findNextFieldIndex()) {
                IMAGETESTSENABLED_DESCRIPTOR.index -> builder.imageTestsEnabled = deserializeBoolean()
                TIMEOUTMINUTES_DESCRIPTOR.index -> builder.timeoutMinutes = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
