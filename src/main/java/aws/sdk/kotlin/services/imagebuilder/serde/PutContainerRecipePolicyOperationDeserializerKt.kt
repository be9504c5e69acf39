/*
 * Holds the two parsing paths for PutContainerRecipePolicy responses.
 * throwPutContainerRecipePolicyError reads the restJson1 error code, picks a matching exception
 * deserializer, attaches error metadata and throws, falling back to a plain ImagebuilderException
 * with the parsed message. deserializePutContainerRecipePolicyOperationBody reads a success body
 * field by field into the response builder.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.sdk.kotlin.services.imagebuilder.model.PutContainerRecipePolicyResponse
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

internal fun throwPutContainerRecipePolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The response is paired with the payload bytes, and the call is copied with that response, so
    // each exception deserializer and setAseErrorMetadata see the same body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // The error body could not be parsed, so report it as a generic service error
        throw ImagebuilderException("Failed to parse response as 'restJson1' error", ex).also {
            // No error details could be parsed, so the metadata is set with null details.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The parsed code picks the deserializer: "ResourceNotFoundException" goes to
    // ResourceNotFoundExceptionDeserializer, while a code outside these eight becomes an
    // ImagebuilderException holding only errorDetails.message.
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
    // Metadata is attached after the branch is chosen, so the fallback exception gets it as well
    // as the typed ones.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializePutContainerRecipePolicyOperationBody(builder: PutContainerRecipePolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val CONTAINERRECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerRecipeArn"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONTAINERRECIPEARN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop runs until findNextFieldIndex returns null at the end of the object; unknown
        // keys are skipped with skipValue, so extra fields do not fail parsing, and a repeated key
        // overwrites the earlier value on the builder.
        loop@while (true) {
            when (findNextFieldIndex()) {
                CONTAINERRECIPEARN_DESCRIPTOR.index -> builder.containerRecipeArn = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
