/*
 * Reads one JSON object into an Ami. Five keys are plain strings copied into the builder, and
 * state is a nested object read by deserializeImageStateDocument from the same deserializer, so
 * both share one stream position. After the loop the builder gets correctErrors and is built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Ami
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one Ami object; unknown keys are skipped.
 */
internal fun deserializeAmiDocument(deserializer: Deserializer): Ami {
    val builder = Ami.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("image"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    // Declared as Struct because the value is an object, not a string.
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    // Only fields registered here get an index from findNextFieldIndex; a key left out would fall
    // to skipValue and never reach the builder.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(IMAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeImageStateDocument(deserializer)
                // null marks the end of the object; any key not listed above is skipped whole,
                // including nested values.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
