/*
 * Reads a Remediation from a deserializer supplied by the caller. Its one struct member,
 * recommendation, is handed to deserializeRemediationRecommendationDocument on the same
 * deserializer, so the nested object is read in place.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Remediation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRemediationDocument(deserializer: Deserializer): Remediation {
    val builder = Remediation.Builder()
    val RECOMMENDATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("recommendation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECOMMENDATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop runs until findNextFieldIndex returns null. The values of keys not in the
            // descriptor are skipped rather than failing the read.
            when (findNextFieldIndex()) {
                RECOMMENDATION_DESCRIPTOR.index -> builder.recommendation = deserializeRemediationRecommendationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
