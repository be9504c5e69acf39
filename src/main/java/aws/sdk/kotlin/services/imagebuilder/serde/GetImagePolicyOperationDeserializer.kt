/*
 * Turns the HTTP result of a GetImagePolicy call into a GetImagePolicyResponse, or throws the
 * matching service exception when the status is not a success.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImagePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetImagePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetImagePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetImagePolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // throwGetImagePolicyError returns Nothing, so on a failure status the builder below
            // is never created.
            throwGetImagePolicyError(context, call, payload)
        }
        val builder = GetImagePolicyResponse.Builder()
        // With no body every field stays unset, but correctErrors and build still run, so an empty
        // response object is returned.
        if (payload != null) {
            deserializeGetImagePolicyOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
