/*
 * Turns the HTTP response of a StartImagePipelineExecution call into its response object. A
 * non-success status goes to the error path; otherwise a builder is filled from the body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.StartImagePipelineExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartImagePipelineExecutionOperationDeserializer : HttpDeserializer.NonStreaming<StartImagePipelineExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartImagePipelineExecutionResponse {
        // The status check runs before any body parsing, so an error body is never read as a
        // normal response.
        if (!call.response.status.isSuccess()) throwStartImagePipelineExecutionError(context, call, payload)
        val builder = StartImagePipelineExecutionResponse.Builder()
        // A null payload skips body parsing, and the builder is built with no fields set from the
        // body.
        payload?.let { _ ->
            deserializeStartImagePipelineExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
