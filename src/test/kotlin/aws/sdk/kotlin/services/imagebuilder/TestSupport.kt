package aws.sdk.kotlin.services.imagebuilder

import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.assertThrows

/**
 * One context is shared by every helper here and is never changed by these tests.
 */
val context = ExecutionContext()

/** A finished call whose reply has the given status, body and, for an error, error type header. */
fun call(status: Int, body: String?, errorType: String? = null): HttpCall {
    val headers = Headers()
    // Every canned reply carries this request id, and assertError expects to find it in the error
    // metadata.
    headers["x-amzn-requestid"] = "req-1"
    if (errorType != null) headers["X-Amzn-Errortype"] = errorType
    // A null body gives an empty response body, the same as an empty string would.
    val httpBody = if (body == null) HttpBody.Empty else HttpBody.fromBytes(body.toByteArray())
    return HttpCall(HttpRequestBuilder(), HttpResponse(HttpStatusCode(status), headers, httpBody))
}

/** Plays the service: deserializes a reply with the given body. */
fun <T> HttpDeserializer.NonStreaming<T>.reply(body: String, status: Int = 200, errorType: String? = null): T =
    deserialize(context, call(status, body, errorType), body.toByteArray())

/**
 * Serializes input with the shared context; the request is built and returned but never sent.
 */
fun <T> HttpSerializer.NonStreaming<T>.request(input: T): HttpRequestBuilder = serialize(context, input)

/** The request body as text. */
val HttpRequestBuilder.json: String get() = body.readAll()!!.decodeToString()

/** Asserts that an error reply gives exception E with the code, message and request id attached. */
inline fun <reified E : ImagebuilderException> HttpDeserializer.NonStreaming<*>.assertError(code: String, status: Int = 400): E {
    // The error code travels only in the error type header, while the body carries only the
    // message.
    val ex = assertThrows<E> { reply("""{"message":"boom"}""", status, code) }
    // assertThrows also passes for a subclass of E, so the exact class is checked separately.
    assertEquals(E::class, ex::class)
    assertEquals(code, ex.sdkErrorMetadata.errorCode)
    assertEquals("boom", ex.message)
    assertEquals("req-1", ex.sdkErrorMetadata.requestId)
    return ex
}
