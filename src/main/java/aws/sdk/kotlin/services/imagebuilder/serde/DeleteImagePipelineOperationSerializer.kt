/*
 * Builds the HTTP request that deletes an image pipeline: a DELETE to a fixed path, with the
 * pipeline ARN sent as a query parameter.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DeleteImagePipelineRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteImagePipelineOperationSerializer : HttpSerializer.NonStreaming<DeleteImagePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteImagePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encoded = "/DeleteImagePipeline"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // A null ARN adds no parameter. The value is given unencoded and is percent-encoded
            // under the SmithyLabel rules.
            input.imagePipelineArn?.let { imagePipelineArn -> add("imagePipelineArn", imagePipelineArn) }
        }
        return builder
    }
}
