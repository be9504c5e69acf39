/*
 * Reads one JSON object into a Workflow by matching its keys against thirteen field descriptors
 * and storing each decoded value in a Workflow.Builder. deserializeStruct drives a loop in which
 * findNextFieldIndex reports the index of the next key's descriptor and returns null at the end of
 * the object. Any index that matches no branch is skipped. Nested values go to
 * deserializeWorkflowParameterDetailDocument for each parameters element and to
 * deserializeWorkflowStateDocument for state. Once the object is consumed, the builder passes
 * through correctErrors and is then built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Workflow
import aws.sdk.kotlin.services.imagebuilder.model.WorkflowParameterDetail
import aws.sdk.kotlin.services.imagebuilder.model.WorkflowType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun Deserializer.deserializeWorkflowDocument(): Workflow {
    // The builder collects fields as they arrive, so key order in the input does not matter, and a
    // key that appears twice keeps its last value.
    val builder = Workflow.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CHANGEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("changeDescription"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameters"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Registering each descriptor here gives it the index that the when branches below compare
    // against the result of findNextFieldIndex.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CHANGEDESCRIPTION_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANGEDESCRIPTION_DESCRIPTOR.index -> builder.changeDescription = deserializeString()
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PARAMETERS_DESCRIPTOR.index -> builder.parameters =
                    deserializeList(PARAMETERS_DESCRIPTOR) {
                        val col0 = mutableListOf<WorkflowParameterDetail>()
                        // A JSON null element stops the whole read with DeserializationException
                        // rather than being dropped; for example, a parameters array whose second
                        // element is null fails at that element, and no Workflow is returned.
                        while (hasNextElement()) {
                            val el0 =
                                if (nextHasValue()) {
                                    deserializeWorkflowParameterDetailDocument()
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                                }
                            col0.add(el0)
                        }
                        col0
                    }
                STATE_DESCRIPTOR.index -> builder.state = deserializeWorkflowStateDocument()
                TAGS_DESCRIPTOR.index -> builder.tags =
                    deserializeMap(TAGS_DESCRIPTOR) {
                        val map0 = mutableMapOf<String, String>()
                        while (hasNextEntry()) {
                            // Keys are taken as given, and a repeated key in the input overwrites
                            // the earlier entry in map0.
                            val key0 = key()
                            // A null tag value raises DeserializationException, so a tags object
                            // with any null value fails the whole read.
                            val value0 =
                                if (nextHasValue()) {
                                    deserializeString()
                                } else {
                                    throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                                }
                            map0[key0] = value0
                        }
                        map0
                    }
                // The raw string is mapped through WorkflowType.fromValue, so the handling of
                // unrecognized strings depends on that method.
                TYPE_DESCRIPTOR.index -> builder.type = WorkflowType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // null marks the end of the object. Any other index that matches no branch is a
                // key with no descriptor, and skipValue consumes its value, nested or not, so the
                // next findNextFieldIndex starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build, so it sees the full set
    // of values that the input supplied.
    builder.correctErrors()
    return builder.build()
}
