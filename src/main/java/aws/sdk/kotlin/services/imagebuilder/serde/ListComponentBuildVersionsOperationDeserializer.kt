/*
 * Turns the HTTP response of the ListComponentBuildVersions call into a
 * ListComponentBuildVersionsResponse or a thrown exception. The deserializer class checks the
 * status first. A non-success status goes to throwListComponentBuildVersionsError, which parses
 * the restJson1 error envelope and maps its code to a modeled exception. A success status fills a
 * response builder from the JSON body through deserializeListComponentBuildVersionsOperationBody.
 * The builder is finished with correctErrors and build only on the success path, because the error
 * path always throws.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ComponentSummary
import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.sdk.kotlin.services.imagebuilder.model.ListComponentBuildVersionsResponse
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class ListComponentBuildVersionsOperationDeserializer : HttpDeserializer.NonStreaming<ListComponentBuildVersionsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListComponentBuildVersionsResponse {
        val response = call.response
        // throwListComponentBuildVersionsError returns Nothing, so a non-success status never
        // falls through to body parsing.
        if (!response.status.isSuccess()) {
            throwListComponentBuildVersionsError(context, call, payload)
        }

        val builder = ListComponentBuildVersionsResponse.Builder()
        // A null payload leaves every builder field unset, and correctErrors and build still run
        // on it.
        if (payload != null) {
            deserializeListComponentBuildVersionsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}

/**
 * Builds the exception for a failed call and always throws it. The response is rewrapped with the
 * payload and copied into a new call, so each per-code deserializer below receives a call whose
 * response carries the body.
 */
private fun throwListComponentBuildVersionsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error envelope itself cannot be parsed, the failure surfaces as a generic
    // ImagebuilderException with the parse error as its cause and null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw ImagebuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // The envelope code picks the deserializer; for example, "ForbiddenException" goes to
    // ForbiddenExceptionDeserializer. Any unlisted code, including a null one, falls to an
    // ImagebuilderException carrying the envelope message.
    val ex = when (errorDetails.code) {
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }
    // Metadata is attached after the branch is chosen, so every branch, including the fallback,
    // gets the wrapped response and error details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the JSON object key by key into the builder. The descriptors are rebuilt on each call, and
 * findNextFieldIndex reports a matched key as the index of one of the three registered
 * descriptors.
 */
private fun deserializeListComponentBuildVersionsOperationBody(builder: ListComponentBuildVersionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val COMPONENTSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("componentSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends when findNextFieldIndex returns null at the end of the object. Keys
        // outside the three descriptors hit skipValue, so unknown fields are ignored rather than
        // failing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                COMPONENTSUMMARYLIST_DESCRIPTOR.index -> builder.componentSummaryList =
                    deserializer.deserializeList(COMPONENTSUMMARYLIST_DESCRIPTOR) {
                        val col0 = mutableListOf<ComponentSummary>()
                        while (hasNextElement()) {
                            // A null element inside componentSummaryList aborts the whole parse
                            // with DeserializationException instead of being dropped.
                            val el0 = if (nextHasValue()) deserializeComponentSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'componentSummaryList'.")
                            col0.add(el0)
                        }
                        col0
                    }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
