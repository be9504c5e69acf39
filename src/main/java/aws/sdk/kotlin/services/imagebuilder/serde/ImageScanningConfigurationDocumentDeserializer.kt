/*
 * Reads a JSON object into an ImageScanningConfiguration by matching each key against the one
 * registered descriptor and storing the boolean on a builder, which is built after the end of the
 * object is reached.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImageScanningConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one ImageScanningConfiguration object; unknown keys are skipped.
 */
internal fun deserializeImageScanningConfigurationDocument(deserializer: Deserializer): ImageScanningConfiguration {
    val builder = ImageScanningConfiguration.Builder()
    val IMAGESCANNINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("imageScanningEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGESCANNINGENABLED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IMAGESCANNINGENABLED_DESCRIPTOR.index -> builder.imageScanningEnabled = deserializeBoolean()
                // findNextFieldIndex returns null once the object has no more keys; this is the
                // only way out of the otherwise endless loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
