/*
 * Reads one JSON object into an AccountAggregation, taking accountId as a string and handing
 * severityCounts to deserializeSeverityCountsDocument on the same deserializer, so the nested
 * object is consumed at the current position.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.AccountAggregation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccountAggregationDocument(deserializer: Deserializer): AccountAggregation {
    val builder = AccountAggregation.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val SEVERITYCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("severityCounts"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(SEVERITYCOUNTS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Walks keys until findNextFieldIndex returns null at the end of the object; keys absent
        // from OBJ_DESCRIPTOR are skipped, and a key that repeats overwrites the earlier value.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                SEVERITYCOUNTS_DESCRIPTOR.index -> builder.severityCounts = deserializeSeverityCountsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop so it sees every field that was read.
    builder.correctErrors()
    return builder.build()
}
