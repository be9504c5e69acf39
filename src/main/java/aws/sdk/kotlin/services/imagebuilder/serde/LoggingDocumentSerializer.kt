/*
 * Writes a Logging value as a JSON object whose only possible member is "s3Logs", passing the
 * nested value to serializeS3LogsDocument; the descriptors are rebuilt on every call.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Logging
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLoggingDocument(serializer: Serializer, input: Logging) {
    val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Logs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When s3Logs is null the key is left out entirely, so the output is an empty object
        // rather than one holding a null.
        input.s3Logs?.let { field(S3LOGS_DESCRIPTOR, it, ::serializeS3LogsDocument) }
    }
}
