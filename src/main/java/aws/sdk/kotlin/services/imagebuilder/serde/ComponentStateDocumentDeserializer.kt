/*
 * Reads a component's state from a JSON object: reason as a plain string and status as a string
 * passed through ComponentStatus.fromValue, with other keys skipped.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ComponentState
import aws.sdk.kotlin.services.imagebuilder.model.ComponentStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a component's state; an unknown status string becomes ComponentStatus.SdkUnknown.
 */
internal fun deserializeComponentStateDocument(deserializer: Deserializer): ComponentState {
    val builder = ComponentState.Builder()
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    // Marked Enum in the descriptor, yet the value is still read with deserializeString and
    // converted afterwards.
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // Conversion happens right after the read, so builder.status holds a
                // ComponentStatus, never the raw string.
                STATUS_DESCRIPTOR.index -> builder.status = ComponentStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after both fields have had their chance to be set.
    builder.correctErrors()
    return builder.build()
}
