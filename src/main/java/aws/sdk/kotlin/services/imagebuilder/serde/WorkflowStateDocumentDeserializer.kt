/*
 * Reads a WorkflowState from the receiver Deserializer, with "reason" as free text and "status"
 * mapped through WorkflowStatus.fromValue, then corrects and builds it.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.WorkflowState
import aws.sdk.kotlin.services.imagebuilder.model.WorkflowStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one WorkflowState object; unknown keys are skipped.
 */
internal fun Deserializer.deserializeWorkflowStateDocument(): WorkflowState {
    val builder = WorkflowState.Builder()
    val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REASON_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }
    // Called on the receiver, so the caller must have this Deserializer positioned at the object
    // to read.
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                REASON_DESCRIPTOR.index -> builder.reason = deserializeString()
                // The status string is converted at once, so the builder holds a WorkflowStatus,
                // not the raw text.
                STATUS_DESCRIPTOR.index -> builder.status = WorkflowStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after the loop, so it sees both members only once the object is fully
    // read.
    builder.correctErrors()
    return builder.build()
}
