/*
 * Reads a JSON object into an ImagePipelineAggregation, taking the pipeline ARN as a string and
 * handing the severity counts object to the shared severity counts reader. Unknown keys are
 * skipped, and the builder is built once the keys run out.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImagePipelineAggregation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeImagePipelineAggregationDocument(deserializer: Deserializer): ImagePipelineAggregation {
    val builder = ImagePipelineAggregation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IMAGEPIPELINEARN_DESCRIPTOR.index -> builder.imagePipelineArn = deserializeString()

                // Passing the outer deserializer lets the nested reader consume the whole inner
                // object, so the next findNextFieldIndex call sees the following sibling key.
                SEVERITYCOUNTS_DESCRIPTOR.index -> builder.severityCounts = deserializeSeverityCountsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after every key has been read and before build, so it sees the final
    // field values.
    builder.correctErrors()
    return builder.build()
}

private val IMAGEPIPELINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePipelineArn"))

private val SEVERITYCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("severityCounts"))

private val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    field(IMAGEPIPELINEARN_DESCRIPTOR)
    field(SEVERITYCOUNTS_DESCRIPTOR)
}
