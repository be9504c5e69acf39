/*
 * Writes a Schedule as a JSON object through the shared Serializer. Four descriptors give the key
 * names and kinds, and the struct block emits each present member. The nested auto-disable policy
 * is handed to serializeAutoDisablePolicyDocument.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Schedule
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one Schedule object; null members are left out.
 */
internal fun serializeScheduleDocument(serializer: Serializer, input: Schedule) {
    val AUTODISABLEPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("autoDisablePolicy"))
    val PIPELINEEXECUTIONSTARTCONDITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("pipelineExecutionStartCondition"))
    val SCHEDULEEXPRESSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("scheduleExpression"))
    val TIMEZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("timezone"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTODISABLEPOLICY_DESCRIPTOR)
        field(PIPELINEEXECUTIONSTARTCONDITION_DESCRIPTOR)
        field(SCHEDULEEXPRESSION_DESCRIPTOR)
        field(TIMEZONE_DESCRIPTOR)
    }
    // Keys come out in the order of these calls.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested policy is written as a child object by passing
        // serializeAutoDisablePolicyDocument as the writer for its members.
        input.autoDisablePolicy?.let { field(AUTODISABLEPOLICY_DESCRIPTOR, it, ::serializeAutoDisablePolicyDocument) }
        // The enum goes out as its string value, so an SdkUnknown value is written back with the
        // same text it was read from.
        input.pipelineExecutionStartCondition?.let { field(PIPELINEEXECUTIONSTARTCONDITION_DESCRIPTOR, it.value) }
        input.scheduleExpression?.let { field(SCHEDULEEXPRESSION_DESCRIPTOR, it) }
        input.timezone?.let { field(TIMEZONE_DESCRIPTOR, it) }
    }
}
