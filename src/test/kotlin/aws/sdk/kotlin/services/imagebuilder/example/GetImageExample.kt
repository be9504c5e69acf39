/*
 * Runs GetImage end to end without a network. The serializer turns a request holding an image ARN
 * into an HTTP request, and its method and URL are printed. call() then pairs that request with a
 * canned response so the deserializer can read it. A 200 reply with a JSON image is read into a
 * response and its fields are printed. A 400 reply with an error type header is read next, and
 * only an ImagebuilderException is caught, so any other outcome ends main.
 */
package aws.sdk.kotlin.services.imagebuilder.example

import aws.sdk.kotlin.services.imagebuilder.model.GetImageRequest
import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.sdk.kotlin.services.imagebuilder.serde.GetImageOperationDeserializer
import aws.sdk.kotlin.services.imagebuilder.serde.GetImageOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Serializes a GetImage request, then plays the service with a JSON reply and a JSON error reply.
 */
fun main() {
    val context = ExecutionContext()
    val request = GetImageRequest { imageBuildVersionArn = "arn:aws:imagebuilder:us-west-2:123456789012:image/demo/1.0.0/1" }
    val http = GetImageOperationSerializer().serialize(context, request)
    println("request: ${http.method} ${http.url}")

    val reply = """{"requestId":"r-1","image":{"name":"demo","version":"1.0.0/1","platform":"Linux","tags":{"team":"build"}}}"""
    val response = GetImageOperationDeserializer().deserialize(context, call(http, 200, reply), reply.toByteArray())
    // The !! throws NullPointerException if the reply yields no image.
    val image = response.image!!
    println("reply: requestId=${response.requestId} name=${image.name} version=${image.version} platform=${image.platform} tags=${image.tags}")

    val error = """{"message":"no such image"}"""
    try {
        GetImageOperationDeserializer().deserialize(context, call(http, 400, error, "InvalidRequestException"), error.toByteArray())
    } catch (ex: ImagebuilderException) {
        println("error: ${ex::class.simpleName} code=${ex.sdkErrorMetadata.errorCode} message=${ex.message} requestId=${ex.sdkErrorMetadata.requestId}")
    }
}

private fun call(request: aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder, status: Int, body: String, errorType: String? = null): HttpCall {
    val headers = Headers()
    // Every fake reply carries the request id req-42, which differs from the body's r-1, so the
    // printed ids show whether each one came from the header or from the body.
    headers["x-amzn-requestid"] = "req-42"
    if (errorType != null) headers["X-Amzn-Errortype"] = errorType
    return HttpCall(request, HttpResponse(HttpStatusCode(status), headers, HttpBody.fromBytes(body.toByteArray())))
}
