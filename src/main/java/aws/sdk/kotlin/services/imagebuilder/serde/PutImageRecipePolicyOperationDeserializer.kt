/*
 * Converts a PutImageRecipePolicy HTTP response into a PutImageRecipePolicyResponse, throwing
 * instead for any non-success status.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutImageRecipePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutImageRecipePolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutImageRecipePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutImageRecipePolicyResponse {
        // throwPutImageRecipePolicyError never returns, so the builder below is only reached for
        // success statuses.
        if (!call.response.status.isSuccess()) throwPutImageRecipePolicyError(context, call, payload)
        val builder = PutImageRecipePolicyResponse.Builder()
        // A null payload skips body parsing and leaves the builder's fields unset.
        payload?.let { deserializePutImageRecipePolicyOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
