/*
 * Turns the HTTP response of a delete-image-pipeline call into DeleteImagePipelineResponse,
 * handing non-success statuses to throwDeleteImagePipelineError first and only then reading the
 * body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DeleteImagePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteImagePipelineOperationDeserializer : HttpDeserializer.NonStreaming<DeleteImagePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteImagePipelineResponse {
        // Checked first, so an error body is never parsed as a success result.
        if (!call.response.status.isSuccess()) throwDeleteImagePipelineError(context, call, payload)
        val builder = DeleteImagePipelineResponse.Builder()
        // A missing body still gives a response built from an empty builder.
        if (payload != null) { deserializeDeleteImagePipelineOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
