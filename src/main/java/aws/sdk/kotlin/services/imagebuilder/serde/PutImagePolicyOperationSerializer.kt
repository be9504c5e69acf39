/*
 * Builds the HTTP request for PutImagePolicy: a PUT to /PutImagePolicy whose JSON body comes from
 * serializePutImagePolicyOperationBody.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutImagePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutImagePolicyOperationSerializer : HttpSerializer.NonStreaming<PutImagePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: PutImagePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/PutImagePolicy"

        val payload = serializePutImagePolicyOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body and only when none is already set, since
        // setMissing leaves an existing value in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
