/*
 * Turns a PutComponentPolicyRequest into a PUT request to the fixed path /PutComponentPolicy, with
 * a JSON body built by serializePutComponentPolicyOperationBody. serialize fills a fresh
 * HttpRequestBuilder in this order: method, path, body, then Content-Type, because the header
 * check reads the body that was just set.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutComponentPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutComponentPolicyOperationSerializer : HttpSerializer.NonStreaming<PutComponentPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutComponentPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url {
            // The path is a constant, and no request field goes into the URL, so componentArn and
            // policy travel only in the body.
            path.encoded = "/PutComponentPolicy"
        }
        builder.body = HttpBody.fromBytes(serializePutComponentPolicyOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type already present in place, and the check above
            // adds the header only when the body is not HttpBody.Empty.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
