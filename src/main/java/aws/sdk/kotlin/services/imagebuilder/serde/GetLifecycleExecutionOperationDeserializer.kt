/*
 * Turns the HTTP response of GetLifecycleExecution into a GetLifecycleExecutionResponse.
 * Non-success statuses go to throwGetLifecycleExecutionError; otherwise any JSON body is parsed
 * into a builder before it is built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetLifecycleExecutionResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLifecycleExecutionOperationDeserializer : HttpDeserializer.NonStreaming<GetLifecycleExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLifecycleExecutionResponse {
        val response = call.response
        // throwGetLifecycleExecutionError returns Nothing, so the code after this line runs only
        // for success statuses.
        if (!response.status.isSuccess()) throwGetLifecycleExecutionError(context, call, payload)
        val builder = GetLifecycleExecutionResponse.Builder()
        if (payload != null) {
            deserializeGetLifecycleExecutionOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
