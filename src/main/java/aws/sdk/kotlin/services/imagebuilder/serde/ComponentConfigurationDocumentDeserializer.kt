/*
 * Reads a JSON object into a ComponentConfiguration, keeping componentArn and passing every other
 * key to skipValue, then runs correctErrors and builds.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ComponentConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a ComponentConfiguration object. Its "parameters" list has no model member yet and is skipped.
 */
internal fun deserializeComponentConfigurationDocument(deserializer: Deserializer): ComponentConfiguration {
    val builder = ComponentConfiguration.Builder()
    val COMPONENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTARN_DESCRIPTOR)
    }
    // Because OBJ_DESCRIPTOR registers componentArn alone, any other key, whatever its shape, is
    // skipped rather than stored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated componentArn key leaves the last value.
                COMPONENTARN_DESCRIPTOR.index -> builder.componentArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
