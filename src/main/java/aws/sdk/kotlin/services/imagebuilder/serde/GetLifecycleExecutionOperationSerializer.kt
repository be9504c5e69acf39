/*
 * Builds the GetLifecycleExecution request as a GET to a fixed path, with the execution ID carried
 * as a query parameter and no body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetLifecycleExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetLifecycleExecutionOperationSerializer : HttpSerializer.NonStreaming<GetLifecycleExecutionRequest> {
    override fun serialize(context: ExecutionContext, input: GetLifecycleExecutionRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/GetLifecycleExecution"
        // A null lifecycleExecutionId adds no parameter at all rather than an empty one, so the
        // request goes out with no query string.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.lifecycleExecutionId != null) add("lifecycleExecutionId", input.lifecycleExecutionId)
        }
        return builder
    }
}
