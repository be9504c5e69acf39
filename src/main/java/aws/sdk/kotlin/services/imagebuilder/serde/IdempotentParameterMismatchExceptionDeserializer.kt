/*
 * Builds an IdempotentParameterMismatchException from a JSON error body, reading only its message.
 * The class creates a builder and passes any payload to
 * deserializeIdempotentParameterMismatchExceptionError, which walks the object using the
 * file-level descriptors. The builder is then corrected and built. A null payload skips the body
 * read, and the exception is still built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.IdempotentParameterMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class IdempotentParameterMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<IdempotentParameterMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IdempotentParameterMismatchException  {
        val builder = IdempotentParameterMismatchException.Builder()
        // The body read is skipped entirely when the payload is null.
        payload?.let { deserializeIdempotentParameterMismatchExceptionError(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Only the "message" key is assigned. Every other key has its value skipped, and the loop stops
 * when findNextFieldIndex returns null at the end of the object.
 */
internal fun deserializeIdempotentParameterMismatchExceptionError(builder: IdempotentParameterMismatchException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

}

/**
 * These are file-private and shared by every call. MESSAGE_DESCRIPTOR must stay registered in
 * OBJ_DESCRIPTOR so that its index matches in the loop above.
 */
private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(MESSAGE_DESCRIPTOR)
}
