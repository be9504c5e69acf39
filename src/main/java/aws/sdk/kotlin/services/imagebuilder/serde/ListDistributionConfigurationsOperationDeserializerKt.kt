/*
 * Maps a ListDistributionConfigurations HTTP response either to a thrown service exception or to
 * values written into the response builder. On failure, the restJson1 error code is read and
 * dispatched to one of seven exception readers, and the result gets response metadata before the
 * throw. On success, the top-level JSON object supplies a summary list plus the nextToken and
 * requestId strings.
 */
@file:JvmName("ListDistributionConfigurationsOperationDeserializerKt")

package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ListDistributionConfigurationsResponse
import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.sdk.kotlin.services.imagebuilder.model.DistributionConfigurationSummary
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

/**
 * Always throws. Maps a non-success restJson1 response to the typed exception its error code names.
 */
internal fun throwListDistributionConfigurationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already-read bytes are wrapped back into the response, and the call is copied around it.
    // Each exception reader below can then parse the body again from wrappedCall.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // Parsing uses the original headers together with the raw payload, which may be null.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // When parsing fails, the thrown exception keeps the original failure as its cause. Its
        // metadata holds the wrapped response with null details.
        throw ImagebuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string. For example, a code of ThrottlingException, which is
    // not listed, yields a plain ImagebuilderException built from errorDetails.message.
    val ex = when (errorDetails.code) {
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidPaginationTokenException" -> InvalidPaginationTokenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, typed or generic, before it is
    // thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Writes straight into the builder passed in and leaves building to the caller. Each summary
 * element is read by its own document reader from the same deserializer, and a null element
 * throws.
 */
internal fun deserializeListDistributionConfigurationsOperationBody(builder: ListDistributionConfigurationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DISTRIBUTIONCONFIGURATIONSUMMARYLIST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("distributionConfigurationSummaryList"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DISTRIBUTIONCONFIGURATIONSUMMARYLIST_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DISTRIBUTIONCONFIGURATIONSUMMARYLIST_DESCRIPTOR.index -> builder.distributionConfigurationSummaryList = deserializer.deserializeList(DISTRIBUTIONCONFIGURATIONSUMMARYLIST_DESCRIPTOR) {
                    val col0 = mutableListOf<DistributionConfigurationSummary>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeDistributionConfigurationSummaryDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'distributionConfigurationSummaryList'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // The end of the top-level object stops the loop. Keys absent from the body leave
                // the matching builder fields untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
