/*
 * Reads a JSON object into a SeverityCounts by mapping the keys all, critical, high and medium
 * onto Long fields of a builder, then builds the result once the object ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.SeverityCounts
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSeverityCountsDocument(deserializer: Deserializer): SeverityCounts {
    val builder = SeverityCounts.Builder()
    val ALL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("all"))

    val CRITICAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("critical"))

    val HIGH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("high"))

    val MEDIUM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("medium"))

    // Registering the four descriptors here gives each the index that findNextFieldIndex reports
    // and that the when branches below compare against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALL_DESCRIPTOR)
        field(CRITICAL_DESCRIPTOR)
        field(HIGH_DESCRIPTOR)
        field(MEDIUM_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and stops the loop; any unregistered key
            // goes to skipValue, so its value is consumed and reading continues with the next key.
            when (findNextFieldIndex()) {
                ALL_DESCRIPTOR.index -> builder.all = deserializeLong()
                CRITICAL_DESCRIPTOR.index -> builder.critical = deserializeLong()
                HIGH_DESCRIPTOR.index -> builder.high = deserializeLong()
                MEDIUM_DESCRIPTOR.index -> builder.medium = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every key has been read and before build, so a key absent from the JSON still
    // passes through this step.
    builder.correctErrors()
    return builder.build()
}
