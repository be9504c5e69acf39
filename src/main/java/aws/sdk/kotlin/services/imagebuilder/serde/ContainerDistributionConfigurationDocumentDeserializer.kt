/*
 * Reads one ContainerDistributionConfiguration JSON object into its builder and returns the built
 * model. It follows the same descriptor-and-loop pattern: containerTags is a list of strings,
 * description is a plain string, and the nested targetRepository object is handed to
 * deserializeTargetContainerRepositoryDocument with the same deserializer.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ContainerDistributionConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeContainerDistributionConfigurationDocument(deserializer: Deserializer): ContainerDistributionConfiguration {
    val builder = ContainerDistributionConfiguration.Builder()
    val CONTAINERTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerTags"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val TARGETREPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetRepository"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERTAGS_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(TARGETREPOSITORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Tags are collected in input order, and a null entry such as ["a", null] throws
                // DeserializationException instead of being dropped.
                CONTAINERTAGS_DESCRIPTOR.index -> builder.containerTags = deserializer.deserializeList(CONTAINERTAGS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'containerTags'.")
                        col0.add(el0)
                    }
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested object is read by its own reader through the shared deserializer, and
                // the loop then resumes looking for this object's next key.
                TARGETREPOSITORY_DESCRIPTOR.index -> builder.targetRepository = deserializeTargetContainerRepositoryDocument(deserializer)
                // Reaching the end of the object applies correctErrors before leaving the loop,
                // while unknown keys fall through to skipValue.
                null -> {
                    builder.correctErrors()
                    break@loop
                }
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
