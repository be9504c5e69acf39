/*
 * Builds a ClientException from the JSON body of an error response: the HttpDeserializer class
 * makes the builder and builds it, and deserializeClientExceptionError, called only when a body
 * exists, copies the message key into it.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ClientException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Builds ClientException from an error response body.
 */
internal class ClientExceptionDeserializer : HttpDeserializer.NonStreaming<ClientException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ClientException {
        val builder = ClientException.Builder()
        if (payload != null) {
            deserializeClientExceptionError(builder, payload)
        }
        // Runs on both paths, so an empty-body exception goes through the same finishing step as a
        // parsed one.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeClientExceptionError(builder: ClientException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys go to skipValue and null ends the loop, so a message key anywhere in
            // the object is found.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
