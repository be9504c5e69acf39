/*
 * Builds the GetImagePipeline request as a GET to a fixed path with no body, sending the pipeline
 * ARN as a query parameter.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImagePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetImagePipelineOperationSerializer : HttpSerializer.NonStreaming<GetImagePipelineRequest>  {
    override fun serialize(context: ExecutionContext, input: GetImagePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/GetImagePipeline"
        // Values are given here in decoded form and encoded with the SmithyLabel scheme when the
        // URL is built; a null imagePipelineArn adds no parameter.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.imagePipelineArn != null) {
                add("imagePipelineArn", input.imagePipelineArn)
            }
        }
        return builder
    }
}
