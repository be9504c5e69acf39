/*
 * Builds the HTTP request for the image recipe policy call: a PUT to a fixed path, with a body
 * holding the JSON bytes from serializePutImageRecipePolicyOperationBody.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutImageRecipePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutImageRecipePolicyOperationSerializer : HttpSerializer.NonStreaming<PutImageRecipePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutImageRecipePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/PutImageRecipePolicy"
        builder.body = HttpBody.fromBytes(serializePutImageRecipePolicyOperationBody(context, input))
        // The JSON content type is added only when the body is not Empty. setMissing leaves any
        // Content-Type already on the builder as it is.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
