/*
 * Writes S3Logs as a JSON object with the keys s3BucketName and s3KeyPrefix, the same names the
 * S3Logs deserializer matches.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.S3Logs
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3LogsDocument(serializer: Serializer, input: S3Logs) {
    val S3BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3BucketName"))
    val S3KEYPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("s3KeyPrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3BUCKETNAME_DESCRIPTOR)
        field(S3KEYPREFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each property is written only when it is non-null. An S3Logs with both unset becomes an
        // empty object, and one with only a prefix gives just the s3KeyPrefix key.
        input.s3BucketName?.let { field(S3BUCKETNAME_DESCRIPTOR, it) }
        input.s3KeyPrefix?.let { field(S3KEYPREFIX_DESCRIPTOR, it) }
    }
}
