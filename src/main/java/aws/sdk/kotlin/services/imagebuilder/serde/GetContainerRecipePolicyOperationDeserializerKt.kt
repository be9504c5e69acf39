/*
 * Helpers for the container recipe policy deserializer. One converts an error response into a
 * typed exception and always throws it. It parses the restJson1 error details, picks an exception
 * deserializer by error code, then attaches error metadata. The other reads the success JSON body
 * into a response builder.
 */
@file:JvmName("GetContainerRecipePolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetContainerRecipePolicyResponse
import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwGetContainerRecipePolicyError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?
): Nothing {
    // Always create a new readable body from the original payload.
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers and the metadata step get this copy, not the original call, so
    // they see the payload-backed response.
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Matches the exact error code string: 'ResourceNotFoundException' selects its own
    // deserializer, while an unknown or null code falls to the generic exception carrying only the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(
            context,
            wrappedCall,
            payload
        )
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
            .deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was built, so typed and generic errors both
    // carry the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetContainerRecipePolicyOperationBody(
    builder: GetContainerRecipePolicyResponse.Builder,
    payload: ByteArray
) {
    val deserializer = JsonDeserializer(payload)

    // These descriptors are registered in the object descriptor below so the struct reader can map
    // JSON keys to their indexes.
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(POLICY_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                POLICY_DESCRIPTOR.index -> builder.policy =
                    deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId =
                    deserializeString()
                // findNextFieldIndex yields null once the object ends; unknown keys go to
                // skipValue, so extra fields in the body are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
