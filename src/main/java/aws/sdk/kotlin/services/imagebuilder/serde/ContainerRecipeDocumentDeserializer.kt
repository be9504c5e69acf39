/*
 * Reads one JSON object into a ContainerRecipe by matching each key to a field descriptor and
 * storing the decoded value on a builder. Scalars are read inline, while nested objects (each
 * components element, instanceConfiguration, targetRepository) go to other document deserializers
 * that share the same Deserializer and its read position. The order is fixed: read every field
 * until the object ends, then call correctErrors, then build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ComponentConfiguration
import aws.sdk.kotlin.services.imagebuilder.model.ContainerRecipe
import aws.sdk.kotlin.services.imagebuilder.model.ContainerType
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
 * Expects the deserializer to be positioned at the start of a ContainerRecipe JSON object, and
 * returns with that object fully consumed.
 */
internal fun deserializeContainerRecipeDocument(deserializer: Deserializer): ContainerRecipe {
    val builder = ContainerRecipe.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val COMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("components"))
    val CONTAINER_TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("containerType"))
    val DATE_CREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOCKERFILE_TEMPLATE_DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dockerfileTemplateData"))
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))
    val INSTANCE_CONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceConfiguration"))
    val KMS_KEY_ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val PARENT_IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentImage"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TARGET_REPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetRepository"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    val WORKING_DIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workingDirectory"))
    // findNextFieldIndex can only report a key registered here, so a descriptor used in the when
    // below but left out of this list would never match and its key would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(COMPONENTS_DESCRIPTOR)
        field(CONTAINER_TYPE_DESCRIPTOR)
        field(DATE_CREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOCKERFILE_TEMPLATE_DATA_DESCRIPTOR)
        field(ENCRYPTED_DESCRIPTOR)
        field(INSTANCE_CONFIGURATION_DESCRIPTOR)
        field(KMS_KEY_ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PARENT_IMAGE_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGET_REPOSITORY_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
        field(WORKING_DIRECTORY_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass handles one key; a key seen twice is assigned twice, so the later value
        // replaces the earlier one on the builder.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()

                // Always builds a fresh list: an empty JSON array gives an empty list rather than
                // null, and a list seen twice replaces the earlier one instead of appending to it.
                COMPONENTS_DESCRIPTOR.index -> builder.components = deserializer.deserializeList(COMPONENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<ComponentConfiguration>()
                    while (hasNextElement()) {
                        // A JSON null element throws rather than being dropped, so [x, null] fails
                        // the whole read instead of yielding a one-item list.
                        if (nextHasValue()) {
                            val el0 = deserializeComponentConfigurationDocument(deserializer)
                            col0.add(el0)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'components'.")
                        }
                    }
                    col0
                }

                // The enum arrives as a JSON string and is converted by ContainerType.fromValue;
                // platform below is handled the same way with Platform.fromValue.
                CONTAINER_TYPE_DESCRIPTOR.index -> builder.containerType = ContainerType.fromValue(deserializeString())

                DATE_CREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()

                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()

                DOCKERFILE_TEMPLATE_DATA_DESCRIPTOR.index -> builder.dockerfileTemplateData = deserializeString()

                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()

                // The nested reader is given the outer deserializer, so it consumes the whole
                // nested object and leaves the position at the next key of this recipe.
                INSTANCE_CONFIGURATION_DESCRIPTOR.index -> builder.instanceConfiguration = deserializeInstanceConfigurationDocument(deserializer)

                KMS_KEY_ID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()

                NAME_DESCRIPTOR.index -> builder.name = deserializeString()

                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()

                PARENT_IMAGE_DESCRIPTOR.index -> builder.parentImage = deserializeString()

                PLATFORM_DESCRIPTOR.index -> builder.platform = Platform.fromValue(deserializeString())

                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // Duplicate keys within one tags object keep the last value, because each
                    // entry is written with map0[k0] = v0.
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A tag whose value is JSON null throws, so {"a": null} fails rather than
                        // storing an empty or missing tag.
                        if (nextHasValue()) {
                            val v0 = deserializeString()
                            map0[k0] = v0
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                    }
                    map0
                }

                TARGET_REPOSITORY_DESCRIPTOR.index -> builder.targetRepository = deserializeTargetContainerRepositoryDocument(deserializer)

                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()

                WORKING_DIRECTORY_DESCRIPTOR.index -> builder.workingDirectory = deserializeString()

                // null means the object has no more keys, which is the only exit from the loop;
                // unrecognised keys take the else branch and are skipped whole, so extra fields in
                // a response are tolerated.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every key has been read, so it sees the final builder values, including any that
    // were never set.
    builder.correctErrors()

    return builder.build()
}
