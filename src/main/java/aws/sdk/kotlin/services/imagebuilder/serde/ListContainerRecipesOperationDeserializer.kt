/*
 * Turns the HTTP reply of the ListContainerRecipes call into a ListContainerRecipesResponse, or
 * into a thrown exception when the status is not a success. The deserializer class checks the
 * status first and, on failure, hands off to throwListContainerRecipesError, which never returns.
 * On success it fills a response builder from the JSON body through
 * deserializeListContainerRecipesOperationBody and then builds the response. The error path reads
 * the error code from the headers and payload and picks a matching exception deserializer.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.sdk.kotlin.services.imagebuilder.model.ListContainerRecipesResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

class ListContainerRecipesOperationDeserializer : HttpDeserializer.NonStreaming<ListContainerRecipesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListContainerRecipesResponse {
        // A non-success status never reaches the builder, because throwListContainerRecipesError
        // is typed Nothing and always throws.
        if (!call.response.status.isSuccess()) throwListContainerRecipesError(context, call, payload)
        val builder = ListContainerRecipesResponse.Builder()
        // A null payload skips body parsing, so the response is built with every field left unset
        // rather than failing.
        if (payload != null) { deserializeListContainerRecipesOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListContainerRecipesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing { try {
    // The response is rebuilt around the payload bytes that were already read, so the per-code
    // deserializers and the error metadata receive a call whose body still holds them.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, the thrown ImagebuilderException keeps the
        // parse failure as its cause, and its metadata is set with null error details because no
        // code or message was recovered.
        throw ImagebuilderException("Failed to parse response as 'restJson1' error", ex).apply { setAseErrorMetadata(this, wrappedCall.response, null) }
    }
    // The parsed error code selects the exception type. For example, code "ForbiddenException" is
    // deserialized by ForbiddenExceptionDeserializer. An unknown or missing code falls back to a
    // plain ImagebuilderException that carries only the parsed message.
    val ex = when (errorDetails.code) {
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }
    // Metadata is attached from the wrapped response and the parsed details before the throw,
    // whichever branch built the exception.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
} catch(finalException: Throwable) {
        throw finalException
}
 }
internal fun deserializeListContainerRecipesOperationBody(builder: ListContainerRecipesResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        // Each descriptor ties a builder field to its JSON key, and findNextFieldIndex reports
        // matches through each descriptor's index.
        val containerRecipeSummaryListDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containerRecipeSummaryList"))
        val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
        val requestIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
        val objDescriptor = SdkObjectDescriptor.build {
            field(containerRecipeSummaryListDescriptor)
            field(nextTokenDescriptor)
            field(requestIdDescriptor)
            
        }
        
        deserializer.deserializeStruct(objDescriptor) {
            // Fields are read in whatever order they appear in the JSON object. The loop ends only
            // when findNextFieldIndex returns null at the end of the object.
            loop@ while (true) {
                when (findNextFieldIndex()) {
                    containerRecipeSummaryListDescriptor.index -> builder.containerRecipeSummaryList = buildList {
    deserializer.deserializeList(containerRecipeSummaryListDescriptor) {
        while (hasNextElement()) {
            // A JSON null inside the summary list is rejected with a DeserializationException
            // instead of being added, so the built list never holds null entries.
            val el0 = if (nextHasValue()) {
    deserializeContainerRecipeSummaryDocument(deserializer)
} else throw DeserializationException("Invalid server response, missing required field from 'containerRecipeSummaryList'.")
            add(el0)
        }
    }
}
                    nextTokenDescriptor.index -> builder.nextToken = deserializeString()
                    requestIdDescriptor.index -> builder.requestId = deserializeString()
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }

    }
