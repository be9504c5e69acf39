/*
 * Turns the HTTP response of the container recipe policy call into a response object. A
 * non-success status goes to the error thrower; otherwise a builder is filled from the JSON body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetContainerRecipePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerRecipePolicyOperationDeserializer : HttpDeserializer.NonStreaming<GetContainerRecipePolicyResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): GetContainerRecipePolicyResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so for a failed status execution never reaches the
            // builder below.
            throwGetContainerRecipePolicyError(context, call, payload)
        }

        val builder = GetContainerRecipePolicyResponse.Builder()

        // With a null payload, body parsing is skipped and the builder's fields stay unset before
        // correctErrors and build.
        if (payload != null) deserializeGetContainerRecipePolicyOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
