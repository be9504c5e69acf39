package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetContainerRecipeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetContainerRecipeOperationDeserializer : HttpDeserializer.NonStreaming<GetContainerRecipeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetContainerRecipeResponse {
        // Any non-success status throws before a builder exists. A null payload on success leaves
        // every member unset.
        if (!call.response.status.isSuccess()) throwGetContainerRecipeError(context, call, payload)
        val builder = GetContainerRecipeResponse.Builder()
        if (payload != null) deserializeGetContainerRecipeOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
