/*
 * Reads a WorkflowParameterDetail from the receiver Deserializer. Scalar keys map straight to
 * builder members and "defaultValue" is read as a list of strings. Once the object ends, the
 * builder is corrected and built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.WorkflowParameterDetail
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one WorkflowParameterDetail object; unknown keys are skipped.
 */
internal fun Deserializer.deserializeWorkflowParameterDetailDocument(): WorkflowParameterDetail {
    val builder = WorkflowParameterDetail.Builder()
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("defaultValue"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DEFAULTVALUE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The list is built in a fresh mutable list and assigned whole, so a repeated key
                // replaces the earlier list rather than adding to it.
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeList(DEFAULTVALUE_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element is refused: when nextHasValue is false,
                        // DeserializationException is thrown. So ["a", null] fails the whole read,
                        // while ["a","b"] gives listOf("a","b"), as the getComponent test expects.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'defaultValue'.")
                        col0.add(el0)
                    }
                    // An empty JSON array yields an empty list, not null.
                    col0
                }
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // "type" is kept as a plain string, such as "string" in the getComponent test, and
                // is not mapped to an enum.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
