/*
 * Writes a ComponentConfiguration as a JSON object with the componentArn key, the name
 * deserializeComponentConfigurationDocument reads back.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ComponentConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a ComponentConfiguration; componentArn is required and always written.
 */
internal fun serializeComponentConfigurationDocument(serializer: Serializer, input: ComponentConfiguration) {
    val COMPONENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTARN_DESCRIPTOR)
    }
    // Writes only componentArn; no other field of ComponentConfiguration reaches the output here.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(COMPONENTARN_DESCRIPTOR, input.componentArn)
    }
}
