// Stand-in for the client runtime's AWS protocol error helpers.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The error code and message that a protocol read from an error reply.
 */
public data class AwsErrorDetails(public val code: String?, public val message: String?)

/**
 * Attaches the error details, the request id from the x-amzn-requestid header and the response to
 * a service exception; any other exception is left as it is.
 */
public fun setAseErrorMetadata(exception: Any, response: HttpResponse, errorDetails: AwsErrorDetails?) {
    if (exception !is ServiceException) return
    exception.sdkErrorMetadata.apply {
        errorCode = errorDetails?.code
        errorMessage = errorDetails?.message
        requestId = response.headers["x-amzn-requestid"]
        protocolResponse = response
    }
}

/**
 * The same response, with a body that reads payload.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))
