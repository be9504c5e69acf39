/*
 * Turns a GetComponentPolicy HTTP reply into a GetComponentPolicyResponse. Failures go to
 * throwGetComponentPolicyError, and the JSON body goes to
 * deserializeGetComponentPolicyOperationBody.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetComponentPolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetComponentPolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetComponentPolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetComponentPolicyResponse {
        // The error function returns Nothing, so a builder is only made for success statuses.
        if (!call.response.status.isSuccess()) throwGetComponentPolicyError(context, call, payload)
        val builder = GetComponentPolicyResponse.Builder()
        // A null payload leaves policy and requestId unset.
        if (payload != null) deserializeGetComponentPolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
