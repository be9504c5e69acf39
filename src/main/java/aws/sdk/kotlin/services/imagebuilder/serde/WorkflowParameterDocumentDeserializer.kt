/*
 * Reads a WorkflowParameter from the given Deserializer, taking "name" as a string and "value" as
 * a list of non-null strings, then corrects and builds it.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.WorkflowParameter
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one WorkflowParameter object; unknown keys are skipped.
 */
internal fun deserializeWorkflowParameterDocument(deserializer: Deserializer): WorkflowParameter {
    val builder = WorkflowParameter.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    // Keys may arrive in any order; each pass of the loop handles one key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated "name" key keeps the last value.
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // The list block collects elements in order; {"name":"n","value":["v"]} gives
                // value listOf("v"), as the getImagePipeline test checks.
                VALUE_DESCRIPTOR.index -> builder.value = deserializer.deserializeList(VALUE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // Any null element aborts the read with a DeserializationException naming
                        // 'value'.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'value'.")
                        col0.add(el0)
                    }
                    // An empty array gives an empty list.
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the object is done, before build.
    builder.correctErrors()
    return builder.build()
}
