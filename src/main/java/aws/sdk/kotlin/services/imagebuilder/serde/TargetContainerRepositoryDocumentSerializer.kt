/*
 * Writes a TargetContainerRepository as a JSON object with "repositoryName" and "service" keys,
 * the counterpart of deserializeTargetContainerRepositoryDocument.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.TargetContainerRepository
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a target repository; both members are required and always written.
 */
internal fun serializeTargetContainerRepositoryDocument(serializer: Serializer, input: TargetContainerRepository) {
    val REPOSITORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repositoryName"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("service"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPOSITORYNAME_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
    }
    // Key order follows the two field calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(REPOSITORYNAME_DESCRIPTOR, input.repositoryName)
        // The service enum is written as its string value, the same text fromValue accepts on the
        // reading side.
        field(SERVICE_DESCRIPTOR, input.service.value)
    }
}
