/*
 * Writes a WorkflowConfiguration to a Serializer as one JSON object with the keys workflowArn,
 * parameters, parallelGroup and onFailure. Each call rebuilds the field descriptors and registers
 * them in the object descriptor that serializeStruct receives. The body then emits the fields in
 * its own order, not in the registration order. Each element of parameters is passed to
 * serializeWorkflowParameterDocument.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.WorkflowConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeWorkflowConfigurationDocument(serializer: Serializer, input: WorkflowConfiguration) {
    val ONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("onFailure"))
    val PARALLELGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parallelGroup"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameters"))
    val WORKFLOWARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ONFAILURE_DESCRIPTOR)
        field(PARALLELGROUP_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(WORKFLOWARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // workflowArn is written with no null check, unlike the other three fields.
        field(WORKFLOWARN_DESCRIPTOR, input.workflowArn)
        if (input.parameters != null) {
            listField(PARAMETERS_DESCRIPTOR) {
                for (el0 in input.parameters) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeWorkflowParameterDocument))
                }
            }
        }
        // An absent optional value produces no key at all rather than a JSON null, and onFailure
        // is written as its enum's value string.
        input.parallelGroup?.let { field(PARALLELGROUP_DESCRIPTOR, it) }
        input.onFailure?.let { field(ONFAILURE_DESCRIPTOR, it.value) }
    }
}
