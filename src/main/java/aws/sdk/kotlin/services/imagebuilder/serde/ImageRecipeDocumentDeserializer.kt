/*
 * Reads one JSON image recipe object into an ImageRecipe. It builds a field descriptor for each
 * JSON member, registers them all on one object descriptor, and then walks the object's members in
 * whatever order the deserializer reports them. Each recognized member is decoded by its kind
 * (string, enum, map, list or nested struct) and assigned to a single ImageRecipe.Builder shared
 * across the loop, so a member seen twice keeps its last value. Nested block device mappings,
 * component configurations and the additional instance configuration are handed to their own
 * document deserializers, which read from the same deserializer. After the loop, the builder's
 * correctErrors() runs before build().
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ComponentConfiguration
import aws.sdk.kotlin.services.imagebuilder.model.ImageRecipe
import aws.sdk.kotlin.services.imagebuilder.model.ImageType
import aws.sdk.kotlin.services.imagebuilder.model.InstanceBlockDeviceMapping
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
 * The descriptors are local values, so they are rebuilt on every call; the when branches below
 * match on the index each descriptor carries once it is registered in OBJ_DESCRIPTOR.
 */
fun deserializeImageRecipeDocument(deserializer: Deserializer): ImageRecipe {
    val builder = ImageRecipe.Builder()
    val ADDITIONALINSTANCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("additionalInstanceConfiguration"))
    val AMITAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("amiTags"))
    val AMIWATERMARKS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("amiWatermarks"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BLOCKDEVICEMAPPINGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("blockDeviceMappings"))
    val COMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("components"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val PARENTIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentImage"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workingDirectory"))
    // Registering the descriptors here lets findNextFieldIndex() map a JSON member name to the
    // index of the matching descriptor.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ADDITIONALINSTANCECONFIGURATION_DESCRIPTOR)
        field(AMITAGS_DESCRIPTOR)
        field(AMIWATERMARKS_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(BLOCKDEVICEMAPPINGS_DESCRIPTOR)
        field(COMPONENTS_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PARENTIMAGE_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(WORKINGDIRECTORY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex() returns null at the end of the object.
        // Members whose names match no descriptor fall to skipValue(), so unknown keys are
        // consumed and ignored rather than causing a failure.
        loop@while(true) {
            when (findNextFieldIndex()) {
                // The nested struct is read by its own document deserializer from the current
                // position of the same deserializer.
                ADDITIONALINSTANCECONFIGURATION_DESCRIPTOR.index -> builder.additionalInstanceConfiguration = deserializeAdditionalInstanceConfigurationDocument(deserializer)
                // A map entry with a null value throws instead of being dropped. For example,
                // {"a":"x","b":null} fails on "b" after "a" has been read, and nothing is assigned
                // to amiTags. An empty JSON object yields an empty map.
                AMITAGS_DESCRIPTOR.index -> builder.amiTags = deserializer.deserializeMap(AMITAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'amiTags'.")
                        val v0 = deserializeString()
                        map0[k0] = v0
                    }
                    map0
                }
                AMIWATERMARKS_DESCRIPTOR.index -> builder.amiWatermarks = deserializer.deserializeList(AMIWATERMARKS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A null element aborts the whole list with a DeserializationException. An
                        // empty JSON array yields an empty list, while an absent amiWatermarks key
                        // leaves the builder field untouched.
                        col0.add(if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'amiWatermarks'."))
                    }
                    col0
                }
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BLOCKDEVICEMAPPINGS_DESCRIPTOR.index -> builder.blockDeviceMappings = deserializer.deserializeList(BLOCKDEVICEMAPPINGS_DESCRIPTOR) {
                    val col0 = mutableListOf<InstanceBlockDeviceMapping>()
                    while (hasNextElement()) {
                        // Each element is a nested object passed to
                        // deserializeInstanceBlockDeviceMappingDocument, and null elements throw
                        // just as they do in the string list above.
                        col0.add(if (nextHasValue()) deserializeInstanceBlockDeviceMappingDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'blockDeviceMappings'."))
                    }
                    col0
                }
                COMPONENTS_DESCRIPTOR.index -> builder.components = deserializer.deserializeList(COMPONENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ComponentConfiguration>()
                    while (hasNextElement()) {
                        // Component entries follow the same rule: each non-null element is decoded
                        // as a nested object, and any null element fails the whole list.
                        col0.add(if (nextHasValue()) deserializeComponentConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'components'."))
                    }
                    col0
                }
                // dateCreated is kept as the raw string and is not parsed into a time value.
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PARENTIMAGE_DESCRIPTOR.index -> builder.parentImage = deserializeString()
                // The enum arrives as a JSON string and is converted through Platform.fromValue;
                // what comes back for an unrecognized string is decided by that enum, not here.
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString().let { Platform.fromValue(it) }
                // tags follows the same rules as amiTags: a null value throws, and a repeated key
                // keeps the later value because map0[k0] overwrites the earlier one.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        val v0 = deserializeString()
                        map0[k0] = v0
                    }
                    map0
                }
                // This uses the same string-to-enum conversion as platform, but through
                // ImageType.fromValue.
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ImageType.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                WORKINGDIRECTORY_DESCRIPTOR.index -> builder.workingDirectory = deserializeString()
                // no more fields in the object
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors() is applied to the builder before build(), so it sees every field the loop
    // has set.
    return builder.apply { correctErrors() }.build()
}
