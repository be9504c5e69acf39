/*
 * Builds the GetImage request as a GET to the fixed /GetImage path with no body. The only input it
 * uses is imageBuildVersionArn, which is sent as a query parameter.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImageRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetImageOperationSerializer : HttpSerializer.NonStreaming<GetImageRequest> {
    override fun serialize(context: ExecutionContext, input: GetImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/GetImage"
            // Values are added in decoded form with the SmithyLabel encoding. A null ARN adds no
            // parameter, so the URL is just /GetImage.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                if (input.imageBuildVersionArn != null) {
                    add("imageBuildVersionArn", input.imageBuildVersionArn)
                }
            }
        }
        return builder
    }
}
