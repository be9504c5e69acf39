/*
 * Turns a JSON object holding two log-group-name strings into a PipelineLoggingConfiguration
 * through its builder. It uses the same two JSON keys as the matching serializer.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PipelineLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one PipelineLoggingConfiguration object; unknown keys are skipped.
 */
internal fun deserializePipelineLoggingConfigurationDocument(deserializer: Deserializer): PipelineLoggingConfiguration {
    val builder = PipelineLoggingConfiguration.Builder()
    val IMAGELOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageLogGroupName"))
    val PIPELINELOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineLogGroupName"))
    // Both descriptors must be registered here for their keys to be recognised. A key left out
    // would fall to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGELOGGROUPNAME_DESCRIPTOR)
        field(PIPELINELOGGROUPNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IMAGELOGGROUPNAME_DESCRIPTOR.index -> builder.imageLogGroupName = deserializeString()
                PIPELINELOGGROUPNAME_DESCRIPTOR.index -> builder.pipelineLogGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, so a log-group key seen twice has already been overwritten by its
    // last value. Absent keys leave their fields unset.
    builder.correctErrors()
    return builder.build()
}
