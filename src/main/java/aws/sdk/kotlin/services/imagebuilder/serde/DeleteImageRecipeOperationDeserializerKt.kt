/*
 * Maps a DeleteImageRecipe HTTP reply either to a thrown exception or to values on the response
 * builder. For failures, the body is re-attached to the response and the restJson1 error code is
 * read. That code selects one of seven exception deserializers, or a generic fallback, and the
 * result is thrown with error metadata attached. For successes, the JSON body is scanned field by
 * field, setting imageRecipeArn and requestId and passing over any other key.
 */
@file:JvmName("DeleteImageRecipeOperationDeserializerKt")

package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DeleteImageRecipeResponse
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

internal fun throwDeleteImageRecipeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload was read out of the response earlier, so it is put back here; the chosen
    // exception deserializer and the metadata call both read it from the wrapped call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // This is thrown when the error body itself cannot be parsed; the original failure stays
        // as the cause, and null is passed because there are no error details.
        val err = ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // When the code is absent the "Unknown" default matches nothing listed, so the else branch
    // builds a generic exception from the message alone.
    val ex = when (errorDetails.code ?: "Unknown") {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceDependencyException" -> ResourceDependencyExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }
    // Placed after the branch so that every exception, whether typed or generic, carries the
    // response and error details when thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteImageRecipeOperationBody(builder: DeleteImageRecipeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IMAGERECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageRecipeArn"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    // Adding fields to the object descriptor assigns the indexes that the loop below compares
    // against.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGERECIPEARN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // read fields until the struct ends, skipping unknown ones
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IMAGERECIPEARN_DESCRIPTOR.index -> builder.imageRecipeArn = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // Null signals the end of the JSON object. Any key the descriptor does not know is
                // skipped with skipValue rather than failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
