/*
 * Writes an S3ExportConfiguration as a JSON object, using the same four key names that the
 * matching deserializer in this package reads.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.S3ExportConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3ExportConfigurationDocument(serializer: Serializer, input: S3ExportConfiguration) {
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
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // roleName, diskImageFormat and s3Bucket are written every time, with the format sent as
        // the wire string held in its value property. Only s3Prefix is left out of the object when
        // it is null.
        field(ROLENAME_DESCRIPTOR, input.roleName)
        field(DISKIMAGEFORMAT_DESCRIPTOR, input.diskImageFormat.value)
        field(S3BUCKET_DESCRIPTOR, input.s3Bucket)
        input.s3Prefix?.let { field(S3PREFIX_DESCRIPTOR, it) }
    }
}
