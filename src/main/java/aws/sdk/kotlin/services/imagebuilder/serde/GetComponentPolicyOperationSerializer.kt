/*
 * Builds the GetComponentPolicy HTTP request: a GET to the fixed path /GetComponentPolicy that
 * sets no body and whose only input is the component ARN.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetComponentPolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetComponentPolicyOperationSerializer : HttpSerializer.NonStreaming<GetComponentPolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetComponentPolicyRequest): HttpRequestBuilder {
        // A fresh builder is made on each call, so no request state is shared between calls.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // componentArn is sent as a query parameter with SmithyLabel percent-encoding. It is left
        // out entirely when null.
        builder.url {
            path.encoded = "/GetComponentPolicy"
            // decodedParameters takes raw values and encodes them with the given scheme, so the
            // ARN is passed in unencoded.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.componentArn?.let { add("componentArn", it) }
            }
        }
        return builder
    }
}
