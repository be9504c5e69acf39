/*
 * Builds a PutImagePolicyResponse from an HTTP call: non-success statuses are passed to
 * throwPutImagePolicyError, which never returns. A successful payload, if present, is read into
 * the builder, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutImagePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class PutImagePolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutImagePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutImagePolicyResponse {
        if (!call.response.status.isSuccess()) throwPutImagePolicyError(context, call, payload)

        val builder = PutImagePolicyResponse.Builder()
        if (payload != null) deserializePutImagePolicyOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
