/*
 * Reads one JSON object into an S3ExportConfiguration by matching each key against four field
 * descriptors and setting the builder property that goes with it. The descriptors are rebuilt on
 * every call, so no state is shared between calls. The builder is filled inside the field loop and
 * finished only afterwards, by correctErrors and then build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DiskImageFormat
import aws.sdk.kotlin.services.imagebuilder.model.S3ExportConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeS3ExportConfigurationDocument(deserializer: Deserializer): S3ExportConfiguration {
    val builder = S3ExportConfiguration.Builder()
    val DISKIMAGEFORMAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("diskImageFormat"))
    val ROLENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleName"))
    val S3BUCKET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Bucket"))
    val S3PREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3Prefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISKIMAGEFORMAT_DESCRIPTOR)
        field(ROLENAME_DESCRIPTOR)
        field(S3BUCKET_DESCRIPTOR)
        field(S3PREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex gives the index of the next key that matches a registered
            // descriptor, or null once the object ends. Any other key is thrown away by skipValue
            // so the loop can go on. For {"s3Bucket":"b","x":1}, s3Bucket is set to "b" and x is
            // skipped.
            when (findNextFieldIndex()) {
                DISKIMAGEFORMAT_DESCRIPTOR.index -> builder.diskImageFormat = DiskImageFormat.fromValue(deserializeString())
                ROLENAME_DESCRIPTOR.index -> builder.roleName = deserializeString()
                S3BUCKET_DESCRIPTOR.index -> builder.s3Bucket = deserializeString()
                S3PREFIX_DESCRIPTOR.index -> builder.s3Prefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
