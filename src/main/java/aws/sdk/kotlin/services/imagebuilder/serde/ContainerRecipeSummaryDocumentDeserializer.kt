/*
 * Reads one container recipe summary from a JSON object. Six keys are copied as strings,
 * containerType and platform are read as strings and converted through their fromValue functions,
 * and tags is read as a string-to-string map by deserializeMap. Keys not registered in
 * OBJ_DESCRIPTOR are skipped, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ContainerRecipeSummary
import aws.sdk.kotlin.services.imagebuilder.model.ContainerType
import aws.sdk.kotlin.services.imagebuilder.model.Platform
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one entry of a container recipe list. Unknown keys are skipped.
 */
internal fun deserializeContainerRecipeSummaryDocument(deserializer: Deserializer): ContainerRecipeSummary {
    val builder = ContainerRecipeSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CONTAINERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("containerType"))
    // dateCreated is declared as String and stored as the raw text; no date parsing takes place.
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val INSTANCEIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceImage"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val PARENTIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentImage"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // A descriptor has to be registered here for findNextFieldIndex to match its key; an
    // unregistered key reaches skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONTAINERTYPE_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(INSTANCEIMAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PARENTIMAGE_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Both enum fields store the result of fromValue, so the raw string is never kept
                // on the builder.
                CONTAINERTYPE_DESCRIPTOR.index -> builder.containerType = ContainerType.fromValue(deserializeString())
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                INSTANCEIMAGE_DESCRIPTOR.index -> builder.instanceImage = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PARENTIMAGE_DESCRIPTOR.index -> builder.parentImage = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = Platform.fromValue(deserializeString())
                // Each tags key builds a new map, so a second tags key replaces rather than
                // merges; {} stores an empty map.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        // key() is called before the value is read, following the entry order of
                        // the stream.
                        val k0 = key()
                        // A null value such as {"env": null} throws DeserializationException and
                        // fails the whole summary read.
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        // A duplicate key inside one tags object overwrites the earlier value,
                        // e.g. {"a":"1","a":"2"} leaves a mapped to 2.
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
