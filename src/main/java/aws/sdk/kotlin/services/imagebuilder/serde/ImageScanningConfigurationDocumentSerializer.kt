/*
 * Writes an ImageScanningConfiguration as a JSON object with at most one boolean key,
 * imageScanningEnabled, using descriptors built fresh on each call.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImageScanningConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ImageScanningConfiguration object; null members are left out.
 */
internal fun serializeImageScanningConfigurationDocument(serializer: Serializer, input: ImageScanningConfiguration) {
    val IMAGESCANNINGENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("imageScanningEnabled"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGESCANNINGENABLED_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let guard drops only null, so false is still written: false gives
        // {"imageScanningEnabled":false}, while null gives {}.
        input.imageScanningEnabled?.let { field(IMAGESCANNINGENABLED_DESCRIPTOR, it) }
    }
}
