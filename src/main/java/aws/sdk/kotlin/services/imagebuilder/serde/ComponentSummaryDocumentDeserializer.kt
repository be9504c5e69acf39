/*
 * Reads one JSON object into a ComponentSummary by filling a builder field by field. Each JSON key
 * has a descriptor, and all of them are registered in one object descriptor. The loop asks the
 * deserializer for the index of the next known field and stores the decoded value in the matching
 * builder property. Lists and maps are gathered into local collections first and then assigned
 * whole. After the object ends, the builder runs correctErrors and then build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ComponentSummary
import aws.sdk.kotlin.services.imagebuilder.model.ComponentType
import aws.sdk.kotlin.services.imagebuilder.model.Platform
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The deserializer must be positioned at the start of a ComponentSummary object. Keys that are
 * absent from the JSON leave their builder properties unset.
 */
internal fun deserializeComponentSummaryDocument(deserializer: Deserializer): ComponentSummary {
    val builder = ComponentSummary.Builder()
    // The JSON names must match the response keys exactly, including case, or the value falls
    // through to skipValue and is lost.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CHANGEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("changeDescription"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBFUSCATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("obfuscate"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val PUBLISHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publisher"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val SUPPORTEDOSVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("supportedOsVersions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))

    // The when below matches on each descriptor's index, so every descriptor used there must be
    // registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CHANGEDESCRIPTION_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OBFUSCATE_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(PUBLISHER_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUPPORTEDOSVERSIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys arrive in whatever order the JSON has them, and a repeated key overwrites the
        // earlier value.
        loop@ while (true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANGEDESCRIPTION_DESCRIPTOR.index -> builder.changeDescription = deserializeString()
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OBFUSCATE_DESCRIPTOR.index -> builder.obfuscate = deserializeBoolean()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = Platform.fromValue(deserializeString())
                PUBLISHER_DESCRIPTOR.index -> builder.publisher = deserializeString()
                // The nested object is parsed by another function that reads from the same
                // deserializer, so the stream stays in step with this loop.
                STATE_DESCRIPTOR.index -> builder.state = deserializeComponentStateDocument(deserializer)
                // For example, ["a","b"] gives listOf("a","b"), and [] gives an empty list rather
                // than leaving the property unset. A null element throws.
                SUPPORTEDOSVERSIONS_DESCRIPTOR.index -> builder.supportedOsVersions = deserializer.deserializeList(SUPPORTEDOSVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'supportedOsVersions'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // For {"k":"v"} the map is {k=v}. A null value throws, and a duplicate key keeps
                // the last value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key1 = key()
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        val v1  = deserializeString()
                        col1[key1] = v1
                    }
                    col1
                }
                TYPE_DESCRIPTOR.index -> builder.type = ComponentType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index marks the end of the object. Any other unknown index is skipped so
                // that the next read starts at the following key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so it sees all the values set above
    // before build is called.
    builder.correctErrors()
    return builder.build()
}
