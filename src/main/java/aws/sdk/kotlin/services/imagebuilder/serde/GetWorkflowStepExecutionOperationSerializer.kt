/*
 * Builds the HTTP request for GetWorkflowStepExecution. It uses a GET with a fixed path and no
 * body, and sends stepExecutionId as a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetWorkflowStepExecutionRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Serializer for GetWorkflowStepExecution
 */
public class GetWorkflowStepExecutionOperationSerializer : HttpSerializer.NonStreaming<GetWorkflowStepExecutionRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: GetWorkflowStepExecutionRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/GetWorkflowStepExecution"
            // Values added here are given decoded and are encoded with the SmithyLabel rules. For
            // example, a request whose stepExecutionId is null produces just
            // "/GetWorkflowStepExecution" with no query.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.stepExecutionId?.let {
                    add("stepExecutionId", it)
                }
            }
        }
        
        return builder
    }
}
