/*
 * Turns one JSON Image object read from a Deserializer into an Image. Each field descriptor pairs
 * a JSON key with its kind, and all of them are gathered into one object descriptor that drives
 * deserializeStruct. The loop matches each key it finds against a descriptor index and stores the
 * decoded value on an Image.Builder. Strings and booleans are read inline, enum keys are read as
 * strings and passed to the enum's fromValue, nested objects go to other deserialize*Document
 * functions on the same deserializer, and tags are built as a string map. The builder gets
 * correctErrors before build returns the result.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.BuildType
import aws.sdk.kotlin.services.imagebuilder.model.Image
import aws.sdk.kotlin.services.imagebuilder.model.ImageSource
import aws.sdk.kotlin.services.imagebuilder.model.ImageType
import aws.sdk.kotlin.services.imagebuilder.model.Platform
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeImageDocument(deserializer: Deserializer): Image {
    val builder = Image.Builder()
    // Descriptors are rebuilt on every call, and a payload key is only recognised when it matches
    // the JSON name given here exactly, including case.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val BUILDTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("buildType"))
    val CONTAINERRECIPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerRecipe"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DISTRIBUTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("distributionConfiguration"))
    val ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enhancedImageMetadataEnabled"))
    val IMAGERECIPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageRecipe"))
    val IMAGESCANNINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageScanningConfiguration"))
    val IMAGESOURCE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("imageSource"))
    val IMAGETESTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageTestsConfiguration"))
    val INFRASTRUCTURECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("infrastructureConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("osVersion"))
    val OUTPUTRESOURCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("outputResources"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val SCANSTATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("scanState"))
    val SOURCEPIPELINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourcePipelineArn"))
    val SOURCEPIPELINENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourcePipelineName"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // Registering each descriptor here is what lets findNextFieldIndex report that descriptor's
    // index for its key, so a field added above must also be added to this list and to the when
    // below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(BUILDTYPE_DESCRIPTOR)
        field(CONTAINERRECIPE_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DISTRIBUTIONCONFIGURATION_DESCRIPTOR)
        field(ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR)
        field(IMAGERECIPE_DESCRIPTOR)
        field(IMAGESCANNINGCONFIGURATION_DESCRIPTOR)
        field(IMAGESOURCE_DESCRIPTOR)
        field(IMAGETESTSCONFIGURATION_DESCRIPTOR)
        field(INFRASTRUCTURECONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OSVERSION_DESCRIPTOR)
        field(OUTPUTRESOURCES_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(SCANSTATE_DESCRIPTOR)
        field(SOURCEPIPELINEARN_DESCRIPTOR)
        field(SOURCEPIPELINENAME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys are handled in whatever order the payload has them, and a key that appears twice is
        // assigned again, so the later value wins.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Enum fields are read as plain strings first and then mapped by the enum's
                // fromValue; for example a buildType value passes through deserializeString and
                // then BuildType.fromValue.
                BUILDTYPE_DESCRIPTOR.index -> builder.buildType = BuildType.fromValue(deserializeString())
                // Nested objects are read by handing the same deserializer to the helper, which
                // continues at the current stream position, so this loop resumes only after the
                // nested object has been fully consumed.
                CONTAINERRECIPE_DESCRIPTOR.index -> builder.containerRecipe = deserializeContainerRecipeDocument(deserializer)
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DISTRIBUTIONCONFIGURATION_DESCRIPTOR.index -> builder.distributionConfiguration = deserializeDistributionConfigurationDocument(deserializer)
                ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR.index -> builder.enhancedImageMetadataEnabled = deserializeBoolean()
                IMAGERECIPE_DESCRIPTOR.index -> builder.imageRecipe = deserializeImageRecipeDocument(deserializer)
                IMAGESCANNINGCONFIGURATION_DESCRIPTOR.index -> builder.imageScanningConfiguration = deserializeImageScanningConfigurationDocument(deserializer)
                IMAGESOURCE_DESCRIPTOR.index -> builder.imageSource = ImageSource.fromValue(deserializeString())
                IMAGETESTSCONFIGURATION_DESCRIPTOR.index -> builder.imageTestsConfiguration = deserializeImageTestsConfigurationDocument(deserializer)
                INFRASTRUCTURECONFIGURATION_DESCRIPTOR.index -> builder.infrastructureConfiguration = deserializeInfrastructureConfigurationDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OSVERSION_DESCRIPTOR.index -> builder.osVersion = deserializeString()
                OUTPUTRESOURCES_DESCRIPTOR.index -> builder.outputResources = deserializeOutputResourcesDocument(deserializer)
                PLATFORM_DESCRIPTOR.index -> builder.platform = Platform.fromValue(deserializeString())
                SCANSTATE_DESCRIPTOR.index -> builder.scanState = deserializeImageScanStateDocument(deserializer)
                SOURCEPIPELINEARN_DESCRIPTOR.index -> builder.sourcePipelineArn = deserializeString()
                SOURCEPIPELINENAME_DESCRIPTOR.index -> builder.sourcePipelineName = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = deserializeImageStateDocument(deserializer)
                // A fresh map is created each time the tags key appears, so a repeated tags key
                // replaces the earlier map instead of merging with it; within one map a repeated
                // entry key keeps the last value.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null values are consumed but not stored
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        col0[key0] = value0
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = ImageType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // findNextFieldIndex yields null once the object has no more fields, which ends
                // the loop; any other key without a registered descriptor reaches the else branch
                // and has its value skipped, so unknown fields do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
        // Called once, after every field has been read and while still inside the struct block;
        // fields the payload never supplied are still unset on the builder at this point.
        builder.correctErrors()
    }

    // The Image is built only after deserializeStruct returns, so it reflects the whole object as
    // read.
    return builder.build()
}
