/*
 * Emits the two log-group names under the same keys that the pipeline logging reader accepts, so
 * this writer's output can be read back by it.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PipelineLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one PipelineLoggingConfiguration object; null members are left out.
 */
internal fun serializePipelineLoggingConfigurationDocument(serializer: Serializer, input: PipelineLoggingConfiguration) {
    val IMAGELOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageLogGroupName"))
    val PIPELINELOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("pipelineLogGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGELOGGROUPNAME_DESCRIPTOR)
        field(PIPELINELOGGROUPNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When both names are set, imageLogGroupName is written before pipelineLogGroupName,
        // because fields go out in the order of these calls. An input with both names null gives
        // an empty object.
        input.imageLogGroupName?.let { field(IMAGELOGGROUPNAME_DESCRIPTOR, it) }
        input.pipelineLogGroupName?.let { field(PIPELINELOGGROUPNAME_DESCRIPTOR, it) }
    }
}
