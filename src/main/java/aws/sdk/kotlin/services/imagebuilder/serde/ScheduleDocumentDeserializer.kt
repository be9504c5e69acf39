/*
 * Reads a JSON object into a Schedule. It converts pipelineExecutionStartCondition through
 * PipelineExecutionStartCondition.fromValue, copies the two string fields, and hands the nested
 * autoDisablePolicy object to deserializeAutoDisablePolicyDocument. Control stays in one loop over
 * the object's keys. The nested call reads its whole sub-object before the loop asks for the next
 * key, and correctErrors then build finish the builder.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PipelineExecutionStartCondition
import aws.sdk.kotlin.services.imagebuilder.model.Schedule
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeScheduleDocument(deserializer: Deserializer): Schedule {
    val builder = Schedule.Builder()
    // This field is registered as a Struct kind because its value is a nested object, not a
    // scalar.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the outer deserializer, so it goes on from the current
                // position. Once it returns, the stream is past the sub-object and
                // findNextFieldIndex reads the next outer key.
                AUTODISABLEPOLICY_DESCRIPTOR.index -> builder.autoDisablePolicy = deserializeAutoDisablePolicyDocument(deserializer)
                PIPELINEEXECUTIONSTARTCONDITION_DESCRIPTOR.index -> builder.pipelineExecutionStartCondition = PipelineExecutionStartCondition.fromValue(deserializeString())
                SCHEDULEEXPRESSION_DESCRIPTOR.index -> builder.scheduleExpression = deserializeString()
                TIMEZONE_DESCRIPTOR.index -> builder.timezone = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
