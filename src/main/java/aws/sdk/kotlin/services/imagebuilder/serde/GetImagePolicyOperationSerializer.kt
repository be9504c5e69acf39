/*
 * Builds the GetImagePolicy request as a bodiless GET to a fixed path, with the image ARN sent as
 * a query parameter.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImagePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetImagePolicyOperationSerializer : HttpSerializer.NonStreaming<GetImagePolicyRequest>  {
    override fun serialize(context: ExecutionContext, input: GetImagePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/GetImagePolicy"
        // The ARN is added in decoded form and percent-encoded with the SmithyLabel scheme later;
        // when imageArn is null, the query string gets no such parameter.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.imageArn != null) {
                add("imageArn", input.imageArn)
            }
        }
        return builder
    }
}
