/*
 * Builds a PutContainerRecipePolicyResponse from an HTTP call. A non-success status goes to
 * throwPutContainerRecipePolicyError, which returns Nothing, so the builder steps run only for
 * successful responses.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutContainerRecipePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutContainerRecipePolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutContainerRecipePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutContainerRecipePolicyResponse {
        if (!call.response.status.isSuccess()) throwPutContainerRecipePolicyError(context, call, payload)

        val builder = PutContainerRecipePolicyResponse.Builder()
        // With a null payload the builder keeps its defaults and still goes through correctErrors
        // and build.
        if (payload != null) deserializePutContainerRecipePolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
