/*
 * Reads one ImagePipeline object from a shared Deserializer. Twenty-three field descriptors are
 * registered in OBJ_DESCRIPTOR, and the struct loop matches each key to one of them. Depending on
 * the key, it reads a scalar, converts a string into one of three enum types, hands off to a
 * nested document deserializer, or collects the tags map and the workflows list inline. Every
 * nested reader takes the same Deserializer, so the read position is shared, and each one must
 * consume its whole sub-object before the loop continues. The builder is corrected and built once
 * the end of the object is reached.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImagePipeline
import aws.sdk.kotlin.services.imagebuilder.model.ImageStatus
import aws.sdk.kotlin.services.imagebuilder.model.PipelineStatus
import aws.sdk.kotlin.services.imagebuilder.model.Platform
import aws.sdk.kotlin.services.imagebuilder.model.WorkflowConfiguration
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
 * Reads one ImagePipeline object; unknown keys are skipped.
 */
internal fun deserializeImagePipelineDocument(deserializer: Deserializer): ImagePipeline {
    // The builder lives only for this call. A key absent from the payload leaves its member as the
    // builder first had it.
    val builder = ImagePipeline.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // consecutiveFailures is the only Integer member and is read with deserializeInt into an Int.
    val CONSECUTIVEFAILURES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("consecutiveFailures"))
    val CONTAINERRECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerRecipeArn"))
    // The four date members (created, last run, next run and updated) stay as the exact strings
    // sent. Parsing or comparing them is left to whoever reads the model.
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DATELASTRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateLastRun"))
    val DATENEXTRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateNextRun"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateUpdated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionConfigurationArn"))
    // enhancedImageMetadataEnabled is the only Boolean member and is read with deserializeBoolean.
    val ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enhancedImageMetadataEnabled"))
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRole"))
    val IMAGERECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageRecipeArn"))
    val IMAGESCANNINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageScanningConfiguration"))
    val IMAGETESTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageTestsConfiguration"))
    val INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureConfigurationArn"))
    // lastRunStatus is converted with ImageStatus, while status uses PipelineStatus. They are
    // separate enum types even though both arrive as plain strings.
    val LASTRUNSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("lastRunStatus"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val WORKFLOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workflows"))
    // Registration order does not limit the order in which keys may appear, because the loop
    // matches by name. Keys in any order fill the same builder members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONSECUTIVEFAILURES_DESCRIPTOR)
        field(CONTAINERRECIPEARN_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATELASTRUN_DESCRIPTOR)
        field(DATENEXTRUN_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR)
        field(ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR)
        field(EXECUTIONROLE_DESCRIPTOR)
        field(IMAGERECIPEARN_DESCRIPTOR)
        field(IMAGESCANNINGCONFIGURATION_DESCRIPTOR)
        field(IMAGETESTSCONFIGURATION_DESCRIPTOR)
        field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR)
        field(LASTRUNSTATUS_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKFLOWS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Each branch assigns, so a key repeated in the payload keeps only its last value, and
            // a repeated struct key runs its nested reader twice.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONSECUTIVEFAILURES_DESCRIPTOR.index -> builder.consecutiveFailures = deserializeInt()
                CONTAINERRECIPEARN_DESCRIPTOR.index -> builder.containerRecipeArn = deserializeString()
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DATELASTRUN_DESCRIPTOR.index -> builder.dateLastRun = deserializeString()
                DATENEXTRUN_DESCRIPTOR.index -> builder.dateNextRun = deserializeString()
                DATEUPDATED_DESCRIPTOR.index -> builder.dateUpdated = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR.index -> builder.distributionConfigurationArn = deserializeString()
                ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR.index -> builder.enhancedImageMetadataEnabled = deserializeBoolean()
                EXECUTIONROLE_DESCRIPTOR.index -> builder.executionRole = deserializeString()
                IMAGERECIPEARN_DESCRIPTOR.index -> builder.imageRecipeArn = deserializeString()
                // The scanning and tests settings are read by their own document deserializers
                // from the shared position. Each must read to the end of its object so that the
                // next findNextFieldIndex sees the following key.
                IMAGESCANNINGCONFIGURATION_DESCRIPTOR.index -> builder.imageScanningConfiguration = deserializeImageScanningConfigurationDocument(deserializer)
                IMAGETESTSCONFIGURATION_DESCRIPTOR.index -> builder.imageTestsConfiguration = deserializeImageTestsConfigurationDocument(deserializer)
                INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR.index -> builder.infrastructureConfigurationArn = deserializeString()
                // fromValue receives the raw string. What happens to a string outside the enum's
                // values is decided inside ImageStatus, and likewise for Platform and
                // PipelineStatus below.
                LASTRUNSTATUS_DESCRIPTOR.index -> builder.lastRunStatus = ImageStatus.fromValue(deserializeString())
                LOGGINGCONFIGURATION_DESCRIPTOR.index -> builder.loggingConfiguration = deserializePipelineLoggingConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLATFORM_DESCRIPTOR.index -> builder.platform = Platform.fromValue(deserializeString())
                // The schedule object is handed to its own deserializer in the same way as the
                // other nested structs, with the shared read position.
                SCHEDULE_DESCRIPTOR.index -> builder.schedule = deserializeScheduleDocument(deserializer)
                STATUS_DESCRIPTOR.index -> builder.status = PipelineStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // A null tag value throws with 'tags' in the message. A repeated key keeps
                        // the later value, so {"env":"a","env":"b"} stores "b".
                        val value0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        map0[key0] = value0
                    }
                    map0
                }
                WORKFLOWS_DESCRIPTOR.index -> builder.workflows = deserializer.deserializeList(WORKFLOWS_DESCRIPTOR) {
                    val col0 = mutableListOf<WorkflowConfiguration>()
                    while (hasNextElement()) {
                        // A null workflow element throws instead of being skipped. For [{...},
                        // null], the first configuration is read, and then the whole pipeline read
                        // fails.
                        val el0 = if (nextHasValue()) deserializeWorkflowConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'workflows'.")
                        col0.add(el0)
                    }
                    col0
                }
                // The loop leaves only here, once findNextFieldIndex reports no more keys.
                // Unrecognized keys go to skipValue first.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Correction runs only after every key is read, so it sees the tags, the workflows and all
    // nested structs before build() makes the ImagePipeline.
    builder.correctErrors()
    return builder.build()
}
