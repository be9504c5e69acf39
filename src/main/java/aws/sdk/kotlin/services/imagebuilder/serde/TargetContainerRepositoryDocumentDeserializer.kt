/*
 * Reads one JSON object into a TargetContainerRepository, taking "repositoryName" as a string and
 * "service" as an enum, then corrects and builds the result.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ContainerRepositoryService
import aws.sdk.kotlin.services.imagebuilder.model.TargetContainerRepository
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a target repository; a missing member is filled in by correctErrors so build() passes.
 */
internal fun deserializeTargetContainerRepositoryDocument(deserializer: Deserializer): TargetContainerRepository {
    val builder = TargetContainerRepository.Builder()
    val REPOSITORYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("repositoryName"))
    val SERVICE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("service"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REPOSITORYNAME_DESCRIPTOR)
        field(SERVICE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If the key repeats, the last "repositoryName" is kept.
                REPOSITORYNAME_DESCRIPTOR.index -> builder.repositoryName = deserializeString()
                // The service string goes through ContainerRepositoryService.fromValue; for
                // example, "ECR" gives Ecr, as the container recipe test in OperationsATest
                // checks.
                SERVICE_DESCRIPTOR.index -> builder.service = ContainerRepositoryService.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been read, so it sees every member the body set.
    builder.correctErrors()
    return builder.build()
}
