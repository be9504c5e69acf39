/*
 * Converts a GetImagePipeline HTTP call into a GetImagePipelineResponse. It throws through
 * throwGetImagePipelineError for any non-success status; otherwise it fills a builder from the
 * body, if there is one, then calls correctErrors and build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImagePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetImagePipelineOperationDeserializer : HttpDeserializer.NonStreaming<GetImagePipelineResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetImagePipelineResponse {
        // The error function returns Nothing, so past this line the status is known to be a
        // success.
        if (!call.response.status.isSuccess()) throwGetImagePipelineError(context, call, payload)
        val builder = GetImagePipelineResponse.Builder()
        if (payload != null) { deserializeGetImagePipelineOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
