/*
 * Handles both outcomes of a GetImage reply. On error, throwGetImageError reads the restJson1
 * error code from the headers and payload, maps it to one of six typed exception deserializers or
 * to a generic ImagebuilderException, attaches error metadata and throws. On success,
 * deserializeGetImageOperationBody walks the top-level JSON object and fills image,
 * latestVersionReferences and requestId on the builder. It hands the two nested structures to
 * their own document deserializers.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImageResponse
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

internal fun throwGetImageError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The per-code deserializers and the metadata setter receive this wrapped call, built with
    // withPayload from the payload already read, not the original call.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // also sets metadata on the new exception before it is thrown. The details are null
        // because parsing failed.
        throw ImagebuilderException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    val ex = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> {
            // An unrecognized code keeps only the parsed message, and no typed fields are read
            // from the payload.
            val e = ImagebuilderException(errorDetails.message)
             e
        }
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetImageOperationBody(builder: GetImageResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The three descriptors are registered in OBJ_DESCRIPTOR in this order, and the when below
    // matches on their indexes, not on key names.
    val IMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("image"))
    val LATESTVERSIONREFERENCES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("latestVersionReferences"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGE_DESCRIPTOR)
        field(LATESTVERSIONREFERENCES_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested document deserializers get the same deserializer, so they consume the
                // nested object at the current position before the loop asks for the next key.
                IMAGE_DESCRIPTOR.index -> builder.image = deserializeImageDocument(deserializer)
                LATESTVERSIONREFERENCES_DESCRIPTOR.index -> builder.latestVersionReferences = deserializeLatestVersionReferencesDocument(deserializer)
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // The loop ends when no keys remain, and unlisted keys are skipped. For
                // {"image":{...},"requestId":"r2"}, image and requestId are set and
                // latestVersionReferences is left untouched.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
