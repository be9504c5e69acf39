/*
 * Writes an ImageTestsConfiguration as a JSON object with up to two keys, in the order the calls
 * appear below. Each key is emitted only when its property is set.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImageTestsConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one ImageTestsConfiguration object; null members are left out.
 */
internal fun serializeImageTestsConfigurationDocument(serializer: Serializer, input: ImageTestsConfiguration) {
    val IMAGETESTSENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("imageTestsEnabled"))
    val TIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGETESTSENABLED_DESCRIPTOR)
        field(TIMEOUTMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.imageTestsEnabled?.let { field(IMAGETESTSENABLED_DESCRIPTOR, it) }
        // timeoutMinutes is written as a JSON integer; for imageTestsEnabled = true and
        // timeoutMinutes = null the output is {"imageTestsEnabled":true}.
        input.timeoutMinutes?.let { field(TIMEOUTMINUTES_DESCRIPTOR, it) }
    }
}
