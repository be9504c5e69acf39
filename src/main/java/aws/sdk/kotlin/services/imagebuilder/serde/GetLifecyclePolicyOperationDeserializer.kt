/*
 * Turns the HTTP response of GetLifecyclePolicy into a GetLifecyclePolicyResponse. Non-success
 * statuses go to throwGetLifecyclePolicyError before any parsing, and a body that is present is
 * parsed into the builder.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetLifecyclePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetLifecyclePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetLifecyclePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetLifecyclePolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetLifecyclePolicyError(context, call, payload)
        val builder = GetLifecyclePolicyResponse.Builder()
        if (payload != null) {
            deserializeGetLifecyclePolicyOperationBody(builder, payload)
        }
        // Runs on every success path, including when the body is absent, immediately before the
        // builder is built.
        builder.correctErrors()
        return builder.build()
    }
}
