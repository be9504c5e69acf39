/*
 * Reads one JSON object into an ImageScanFindingAggregation, where each of the four known fields
 * is itself a nested object. The struct loop finds the next known field and passes the same
 * deserializer to that field's own document function, which consumes the nested object and returns
 * its model. Unknown fields are skipped, the loop stops when no fields remain, and the builder's
 * correctErrors is called before build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImageScanFindingAggregation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeImageScanFindingAggregationDocument(deserializer: Deserializer): ImageScanFindingAggregation {
    val builder = ImageScanFindingAggregation.Builder()

    // All four descriptors are Struct kind, so each value is expected to be a nested object rather
    // than a scalar.
    val ACCOUNTAGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("accountAggregation"))
    val IMAGEAGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageAggregation"))
    val IMAGEPIPELINEAGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imagePipelineAggregation"))
    val VULNERABILITYIDAGGREGATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("vulnerabilityIdAggregation"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTAGGREGATION_DESCRIPTOR)
        field(IMAGEAGGREGATION_DESCRIPTOR)
        field(IMAGEPIPELINEAGGREGATION_DESCRIPTOR)
        field(VULNERABILITYIDAGGREGATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer deserializer is passed down, so the nested function reads from the
                // current stream position. When it returns, the loop continues with the next field
                // of this object.
                ACCOUNTAGGREGATION_DESCRIPTOR.index -> builder.accountAggregation = deserializeAccountAggregationDocument(deserializer)
                IMAGEAGGREGATION_DESCRIPTOR.index -> builder.imageAggregation = deserializeImageAggregationDocument(deserializer)
                IMAGEPIPELINEAGGREGATION_DESCRIPTOR.index -> builder.imagePipelineAggregation = deserializeImagePipelineAggregationDocument(deserializer)
                VULNERABILITYIDAGGREGATION_DESCRIPTOR.index -> builder.vulnerabilityIdAggregation = deserializeVulnerabilityIdAggregationDocument(deserializer)
                // A null index ends the object. An unmatched index is an unknown field, whose
                // value is skipped whole.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder before build, after the loop has read every field
    // present in the object.
    builder.correctErrors()
    return builder.build()
}
