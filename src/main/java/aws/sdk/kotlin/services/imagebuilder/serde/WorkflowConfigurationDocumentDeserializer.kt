/*
 * Reads one JSON object into a WorkflowConfiguration using the same descriptor-and-loop pattern.
 * Four keys are handled: onFailure, which is converted to an enum, two plain strings, and a
 * parameters array. Each parameters element is handed to deserializeWorkflowParameterDocument.
 * Unknown keys are skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.OnWorkflowFailure
import aws.sdk.kotlin.services.imagebuilder.model.WorkflowConfiguration
import aws.sdk.kotlin.services.imagebuilder.model.WorkflowParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeWorkflowConfigurationDocument(deserializer: Deserializer): WorkflowConfiguration {
    val builder = WorkflowConfiguration.Builder()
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

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The value is read as a string and then mapped through
                // OnWorkflowFailure.fromValue.
                ONFAILURE_DESCRIPTOR.index -> builder.onFailure = OnWorkflowFailure.fromValue(deserializeString())
                PARALLELGROUP_DESCRIPTOR.index -> builder.parallelGroup = deserializeString()
                // The whole array is collected into a new list, which replaces builder.parameters
                // as one value. An empty array gives an empty list rather than null.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkflowParameter>()
                    while (hasNextElement()) {
                        // A null element fails the entire response instead of being dropped. For
                        // example, [ {…}, null ] throws on its second element.
                        val el0 = if (nextHasValue()) {
                            deserializeWorkflowParameterDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                WORKFLOWARN_DESCRIPTOR.index -> builder.workflowArn = deserializeString()
                // A null index ends the object. Other unmatched keys fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
