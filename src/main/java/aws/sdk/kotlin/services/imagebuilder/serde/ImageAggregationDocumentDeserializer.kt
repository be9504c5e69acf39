/*
 * Reads a JSON object into an ImageAggregation by walking its keys until none remain. The build
 * version ARN is copied as a string, and the severity counts object goes to its own reader. The
 * builder is finished only after the loop ends, so every key read is in the returned value.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImageAggregation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeImageAggregationDocument(deserializer: Deserializer): ImageAggregation {
    val builder = ImageAggregation.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index means the object has no more keys. Keys that match no descriptor fall
            // to skipValue, so extra fields are ignored.
            when (findNextFieldIndex()) {
                IMAGEBUILDVERSIONARN_DESCRIPTOR.index -> builder.imageBuildVersionArn = deserializeString()

                // The nested reader gets the same deserializer, so it consumes the whole inner
                // object and the loop resumes at the next key.
                SEVERITYCOUNTS_DESCRIPTOR.index -> builder.severityCounts = deserializeSeverityCountsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

private val IMAGEBUILDVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageBuildVersionArn"))

private val SEVERITYCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("severityCounts"))

private val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    field(IMAGEBUILDVERSIONARN_DESCRIPTOR)
    field(SEVERITYCOUNTS_DESCRIPTOR)
}
