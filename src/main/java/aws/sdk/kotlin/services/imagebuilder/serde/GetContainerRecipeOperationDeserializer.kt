/*
 * Converts a GetContainerRecipe HTTP reply into a GetContainerRecipeResponse, or throws. The class
 * checks the status and then takes one of two paths. It either calls throwGetContainerRecipeError,
 * whose Nothing return ends the call, or parses the JSON body into a builder with
 * deserializeGetContainerRecipeOperationBody before correctErrors and build. The error function
 * picks an exception type from the restJson1 error code. The body function maps three top-level
 * keys onto the builder and hands the recipe and the version references to nested document
 * readers.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetContainerRecipeResponse
import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetContainerRecipeOperationDeserializer : HttpDeserializer.NonStreaming<GetContainerRecipeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContainerRecipeResponse {
        if (!call.response.status.isSuccess()) throwGetContainerRecipeError(context, call, payload)
        val builder = GetContainerRecipeResponse.Builder()
        // With no body, no fields are set, but correctErrors still runs before build.
        if (payload != null) deserializeGetContainerRecipeOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwGetContainerRecipeError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // Always create a new readable body from the original payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // The code is read from the original response headers and payload, while the chosen
        // exception deserializer gets wrappedCall.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure is kept as the cause and null details are passed, so only response-level
        // metadata is attached.
        val err = ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Six codes are mapped, the same set as GetComponent. Any other code, for example
    // ResourceNotFoundException, becomes a generic ImagebuilderException with the parsed message.
    val ex = when (errorDetails.code) {
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }

    // Details are attached only after the specific exception is built, so the base restJson1
    // metadata lands on whichever type was chosen.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetContainerRecipeOperationBody(builder: GetContainerRecipeResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val CONTAINERRECIPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerRecipe"))
    val LATESTVERSIONREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestVersionReferences"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))

    // The index comparisons in the loop depend on each descriptor being registered here. A new key
    // needs both a descriptor here and a branch below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERRECIPE_DESCRIPTOR)
        field(LATESTVERSIONREFERENCES_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CONTAINERRECIPE_DESCRIPTOR.index -> builder.containerRecipe = deserializeContainerRecipeDocument(deserializer)
                LATESTVERSIONREFERENCES_DESCRIPTOR.index -> builder.latestVersionReferences = deserializeLatestVersionReferencesDocument(deserializer)
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // The order of branches does not matter, because a null index cannot equal any
                // descriptor index. Null marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
