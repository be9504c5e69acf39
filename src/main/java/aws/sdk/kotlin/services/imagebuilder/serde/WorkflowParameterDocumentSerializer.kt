/*
 * Writes a WorkflowParameter as a JSON object with a "name" string and a "value" array, the write
 * side of deserializeWorkflowParameterDocument.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.WorkflowParameter
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one WorkflowParameter object.
 */
internal fun serializeWorkflowParameterDocument(serializer: Serializer, input: WorkflowParameter) {
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are written without a null guard, unlike the optional members in
        // serializeScheduleDocument.
        field(NAME_DESCRIPTOR, input.name)
        listField(VALUE_DESCRIPTOR) {
            // Elements are written in list order, so listOf("v") becomes ["v"] and an empty list
            // gives an empty array.
            for (el0 in input.value) serializeString(el0)
        }
    }
}
