/*
 * Turns a failed GetImagePipeline HTTP response into a thrown exception, and parses a successful
 * JSON body into a GetImagePipelineResponse builder. The error path reads the error code first. It
 * then hands a call rebuilt around the already-read payload to the exception deserializer for that
 * code, and attaches response metadata before throwing. The body path walks the top-level JSON
 * object once and fills only the fields it recognises.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImagePipelineResponse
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

internal fun throwGetImagePipelineError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The payload bytes were already read from the call, so the response is rebuilt around them;
    // the exception deserializers and the metadata step both use this wrapped copy.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // A body that cannot be parsed as a restJson1 error becomes a generic exception with the parse
    // failure as its cause and metadata with no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
            .apply {
                setAseErrorMetadata(this, wrappedCall.response, null)
            }
    }

    // A code not listed here, or no code at all, falls through to a plain ImagebuilderException
    // carrying only the service message.
    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }

    // Metadata is attached to the fallback exception as well as to the typed ones.
    ex.apply {
        setAseErrorMetadata(this, wrappedResponse, errorDetails)
    }

    throw ex
}

internal fun deserializeGetImagePipelineOperationBody(builder: GetImagePipelineResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val IMAGEPIPELINE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imagePipeline"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEPIPELINE_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    // findNextFieldIndex returns null at the end of the object, which ends the loop; a field
    // absent from the body leaves its builder property unset.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IMAGEPIPELINE_DESCRIPTOR.index -> builder.imagePipeline = deserializeImagePipelineDocument(deserializer)
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> {
                    // Unknown keys are skipped rather than rejected, so extra fields in a response
                    // do not break parsing.
                    skipValue()
                }
            }
        }
    }
}
