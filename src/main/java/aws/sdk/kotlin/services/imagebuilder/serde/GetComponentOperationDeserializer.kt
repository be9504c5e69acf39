/*
 * Turns the HTTP reply to a GetComponent call into a GetComponentResponse or a thrown exception.
 * deserialize checks the status first. A failure goes to throwGetComponentError, which never
 * returns. A success goes to deserializeGetComponentOperationBody, which fills a builder that the
 * class created. correctErrors and build run only after the body has been read.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetComponentResponse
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
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

class GetComponentOperationDeserializer : HttpDeserializer.NonStreaming<GetComponentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetComponentResponse {
        // throwGetComponentError returns Nothing, so on a non-success status nothing below this
        // line runs.
        if (!call.response.status.isSuccess()) throwGetComponentError(context, call, payload)
        val builder = GetComponentResponse.Builder()
        // A null payload leaves every builder field unset, but correctErrors and build still run
        // on the empty builder.
        if (payload != null) { deserializeGetComponentOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetComponentError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers receive wrappedCall, whose response carries payload. The error
    // code itself is read from the original headers and payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as a restJson1 error becomes an ImagebuilderException. The
    // parse failure is its cause, and null is passed as the error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Codes not listed here fall to a generic ImagebuilderException that holds only the parsed
    // message. For example, ResourceNotFoundException, which GetComponentPolicy maps, becomes a
    // plain ImagebuilderException for this operation.
    val ex = when (errorDetails.code) {
            "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> ImagebuilderException(errorDetails.message)
        }

    // Update the error metadata with the base restJson1 details then throw
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetComponentOperationBody(builder: GetComponentResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

                    // The loop below matches on descriptor index, so a new key needs both a
                    // descriptor registered in OBJ_DESCRIPTOR and a branch in the loop.
                    val COMPONENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("component"))
                    val LATESTVERSIONREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestVersionReferences"))
                    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))

                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                        field(COMPONENT_DESCRIPTOR)
                        field(LATESTVERSIONREFERENCES_DESCRIPTOR)
                        field(REQUESTID_DESCRIPTOR)
                    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null once no keys remain, which ends the loop. Keys
            // without a descriptor are skipped with skipValue.
            when (findNextFieldIndex()) {
                null -> break@loop
                // Nested objects are read by helpers that are given the same deserializer, so they
                // consume the value at its current position.
                COMPONENT_DESCRIPTOR.index -> builder.component = deserializeComponentDocument(deserializer)
                LATESTVERSIONREFERENCES_DESCRIPTOR.index -> builder.latestVersionReferences = deserializeLatestVersionReferencesDocument(deserializer)
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                else -> skipValue()
            }
        }
    }

}
