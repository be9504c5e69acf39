package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutImagePolicyResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class PutImagePolicyOperationDeserializer : HttpDeserializer.NonStreaming<PutImagePolicyResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): PutImagePolicyResponse {
        // A non-success status never returns, because the error function's return type is Nothing
        // and it always throws.
        if (!call.response.status.isSuccess()) throwPutImagePolicyError(context, call, payload)
        val builder = PutImagePolicyResponse.Builder()
        // A null payload leaves every field unset, so the builder is built without reading a body.
        payload?.let { deserializePutImagePolicyOperationBody(builder, it) }

        builder.correctErrors()

        return builder.build()
    }
}
