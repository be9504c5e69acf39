/*
 * Fills a LatestVersionReferences from one JSON object that carries up to four ARN strings: one
 * for the latest version and one each for the latest major, minor and patch versions. Each key is
 * matched by descriptor index and read as a plain string. The builder is corrected and built after
 * the loop ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LatestVersionReferences
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads the latest version ARNs of a resource.
 */
internal fun deserializeLatestVersionReferencesDocument(deserializer: Deserializer): LatestVersionReferences {
    val builder = LatestVersionReferences.Builder()
    val LATESTMAJORVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latestMajorVersionArn"))
    val LATESTMINORVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latestMinorVersionArn"))
    val LATESTPATCHVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latestPatchVersionArn"))
    val LATESTVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("latestVersionArn"))
    // Only keys whose descriptors are registered here can be matched by index in the loop below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LATESTMAJORVERSIONARN_DESCRIPTOR)
        field(LATESTMINORVERSIONARN_DESCRIPTOR)
        field(LATESTPATCHVERSIONARN_DESCRIPTOR)
        field(LATESTVERSIONARN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A key absent from the JSON leaves the matching builder property as it was, so a
                // reply with only latestVersionArn sets just that one.
                LATESTMAJORVERSIONARN_DESCRIPTOR.index -> builder.latestMajorVersionArn = deserializeString()
                LATESTMINORVERSIONARN_DESCRIPTOR.index -> builder.latestMinorVersionArn = deserializeString()
                LATESTPATCHVERSIONARN_DESCRIPTOR.index -> builder.latestPatchVersionArn = deserializeString()
                LATESTVERSIONARN_DESCRIPTOR.index -> builder.latestVersionArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
