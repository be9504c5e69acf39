/*
 * Holds the error and body parsing for GetComponentPolicy, compiled under the JVM class name given
 * here. throwGetComponentPolicyError reads the restJson1 error code from the headers and payload,
 * builds the matching exception from a rebuilt response and always throws it.
 * deserializeGetComponentPolicyOperationBody copies the policy and requestId strings from a
 * successful JSON body into a builder that the caller owns.
 */
@file:JvmName("GetComponentPolicyOperationDeserializerKt")

package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetComponentPolicyResponse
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

internal fun throwGetComponentPolicyError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as an error becomes an ImagebuilderException. The parse failure
    // is its cause, and no error details go into its metadata.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // This operation maps ResourceNotFoundException but not ClientException. A ClientException
    // code therefore falls to else and becomes a generic ImagebuilderException that holds only the
    // message.
    val ex = when (errorDetails.code) {
            "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> ImagebuilderException(errorDetails.message)
        }

    // Update the error metadata with the base restJson1 details then throw
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetComponentPolicyOperationBody(builder: GetComponentPolicyResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

                    // Both fields are read as plain strings, and the policy text is not parsed any
                    // further here.
                    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
                    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))

                    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                        field(POLICY_DESCRIPTOR)
                        field(REQUESTID_DESCRIPTOR)
                    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // The loop ends when findNextFieldIndex returns null, and unknown keys are skipped.
            // Each match assigns to the builder, so a key that appears twice leaves the later
            // value.
            when (findNextFieldIndex()) {
                null -> break@loop
                POLICY_DESCRIPTOR.index -> builder.policy = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                else -> skipValue()
            }
        }
    }

}
