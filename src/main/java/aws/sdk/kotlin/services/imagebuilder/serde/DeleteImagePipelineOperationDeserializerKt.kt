/*
 * Turns a raw DeleteImagePipeline HTTP response into either a thrown service exception or a filled
 * response builder. The error path puts the already-read body back on the response and parses the
 * restJson1 error code. It then picks the matching exception deserializer, attaches error metadata
 * and throws. The success path walks the JSON object one field at a time, keeping imagePipelineArn
 * and requestId and skipping everything else.
 */
@file:JvmName("DeleteImagePipelineOperationDeserializerKt")

package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DeleteImagePipelineResponse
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

internal fun throwDeleteImagePipelineError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already consumed into payload, so it is re-attached here; the per-error
    // deserializers and the metadata then see the same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown that keeps the parse
        // failure as its cause and carries no error details.
        val err = ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // A missing code becomes "Unknown", which matches no branch, so it falls through to a plain
    // ImagebuilderException built from the parsed message.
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
    // Runs after the branch, so whichever exception was chosen gets the response and the parsed
    // error details attached before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeDeleteImagePipelineOperationBody(builder: DeleteImagePipelineResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val IMAGEPIPELINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePipelineArn"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    // Registering the fields gives each descriptor the index that findNextFieldIndex returns for
    // its JSON name.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEPIPELINEARN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // read fields until the struct ends, skipping unknown ones
        loop@ while (true) {
            when (findNextFieldIndex()) {
                IMAGEPIPELINEARN_DESCRIPTOR.index -> builder.imagePipelineArn = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // Null means the object has no more fields. Unknown keys go to skipValue so that
                // new response fields do not break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
