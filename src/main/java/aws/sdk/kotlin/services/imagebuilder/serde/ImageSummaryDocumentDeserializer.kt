/*
 * Reads one image summary JSON object from a Deserializer into an ImageSummary. Each JSON member
 * name is bound to a field descriptor, and the descriptors are registered on an object descriptor.
 * Inside deserializeStruct, a loop asks for the next recognized field index and sends it to a
 * matching reader: a scalar reader, an enum conversion through fromValue, a nested document
 * deserializer that shares the same deserializer stream, or a map reader for tags. Unrecognized
 * members are skipped, and the builder is finished with correctErrors before build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.BuildType
import aws.sdk.kotlin.services.imagebuilder.model.ImageSource
import aws.sdk.kotlin.services.imagebuilder.model.ImageSummary
import aws.sdk.kotlin.services.imagebuilder.model.ImageType
import aws.sdk.kotlin.services.imagebuilder.model.Platform
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeImageSummaryDocument(deserializer: Deserializer): ImageSummary {
    val builder = ImageSummary.Builder()
    // Each descriptor's kind matches the reader used for it below: dateCreated is declared a
    // String and kept as raw text, while deprecationTime is a Timestamp decoded as epoch seconds.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BUILDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("buildType"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DEPRECATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("deprecationTime"))
    val IMAGESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("imageSource"))
    val LIFECYCLEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecycleExecutionId"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("osVersion"))
    val OUTPUTRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputResources"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Registration order gives each field descriptor its index, and the when branches compare
    // findNextFieldIndex() against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BUILDTYPE_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DEPRECATIONTIME_DESCRIPTOR)
        field(IMAGESOURCE_DESCRIPTOR)
        field(LIFECYCLEEXECUTIONID_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OSVERSION_DESCRIPTOR)
        field(OUTPUTRESOURCES_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // A member that appears twice is assigned again, so its last occurrence wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                BUILDTYPE_DESCRIPTOR.index -> builder.buildType = deserializeString().let { BuildType.fromValue(it) }
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DEPRECATIONTIME_DESCRIPTOR.index -> builder.deprecationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                IMAGESOURCE_DESCRIPTOR.index -> builder.imageSource = deserializeString().let { ImageSource.fromValue(it) }
                LIFECYCLEEXECUTIONID_DESCRIPTOR.index -> builder.lifecycleExecutionId = deserializeString()
                // Nested structures go to their own document deserializers with the same
                // deserializer. Each one consumes the nested object from the shared stream before
                // this loop resumes.
                LOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.loggingConfiguration = deserializeImageLoggingConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OSVERSION_DESCRIPTOR.index -> builder.osVersion = deserializeString()
                OUTPUTRESOURCES_DESCRIPTOR.index -> builder.outputResources = deserializeOutputResourcesDocument(deserializer)
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString().let { Platform.fromValue(it) }
                STATE_DESCRIPTOR.index -> builder.state = deserializeImageStateDocument(deserializer)
                // Tags are collected into a fresh map. A repeated key overwrites the earlier
                // entry, and an empty JSON object yields an empty map rather than null.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null tag value aborts the whole summary with DeserializationException
                        // instead of being stored or dropped.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        col0[key0] = el0
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ImageType.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index, not an exception, marks the end of the object. The else branch
                // covers members with no registered descriptor; their values are skipped so the
                // reader stays aligned on the next member.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all fields are read and before build, so it sees the final builder
    // state.
    builder.correctErrors()
    return builder.build()
}
