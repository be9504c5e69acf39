/*
 * Turns a PutContainerRecipePolicyRequest into a PUT request to the fixed path
 * /PutContainerRecipePolicy, with a JSON body from serializePutContainerRecipePolicyOperationBody.
 * serialize sets method, path and body on a fresh builder before the Content-Type check, which
 * depends on the body already being assigned.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutContainerRecipePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutContainerRecipePolicyOperationSerializer : HttpSerializer.NonStreaming<PutContainerRecipePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutContainerRecipePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The path is constant, so containerRecipeArn and policy go only in the JSON body,
            // never in the URL.
            path.encoded = "/PutContainerRecipePolicy"
        }
        builder.body = HttpBody.fromBytes(serializePutContainerRecipePolicyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type that is already set, and the header is added only
            // when the body is not HttpBody.Empty.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
