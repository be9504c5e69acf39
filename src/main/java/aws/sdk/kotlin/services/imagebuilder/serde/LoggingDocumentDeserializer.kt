/*
 * Reads a logging object whose only recognised key is s3Logs. It hands that nested object to its
 * own reader and skips every other key before building the model.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Logging
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLoggingDocument(deserializer: Deserializer): Logging {
    val builder = Logging.Builder()
    val S3LOGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3Logs"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(S3LOGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested reader works on the same deserializer, so it must leave the stream
                // just after the s3Logs object for the loop to find the next key.
                S3LOGS_DESCRIPTOR.index -> builder.s3Logs = deserializeS3LogsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
