/*
 * Handles both outcomes of a PutImageRecipePolicy call at the JSON level.
 * throwPutImageRecipePolicyError maps a failed response's restJson1 error code to a typed
 * exception and throws it. deserializePutImageRecipePolicyOperationBody copies imageRecipeArn and
 * requestId from a success body into the caller's builder, which the caller then builds.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.sdk.kotlin.services.imagebuilder.model.PutImageRecipePolicyResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwPutImageRecipePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // payload holds the already read body; wrapping the response around it lets both the chosen
    // deserializer and the error metadata see those bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A parse failure here is rethrown as ImagebuilderException with the cause attached and null
    // error details, so no code-based mapping happens.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Each listed code builds its own exception from the wrapped call and raw payload; any other
    // code, or a null one, gives ImagebuilderException with just the parsed message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidParameterValueException" -> InvalidParameterValueExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, so typed and generic errors both carry
    // the response and parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutImageRecipePolicyOperationBody(builder: PutImageRecipePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val IMAGERECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageRecipeArn"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGERECIPEARN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Loops until findNextFieldIndex returns null at the end of the object; unknown keys go
        // through skipValue, so {"requestId":"r","other":[1]} sets requestId and ignores other.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IMAGERECIPEARN_DESCRIPTOR.index -> builder.imageRecipeArn = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
