/*
 * Turns the HTTP result of a GetImageRecipe call into a GetImageRecipeResponse, throwing through
 * throwGetImageRecipeError when the status is not a success.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImageRecipeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetImageRecipeOperationDeserializer : HttpDeserializer.NonStreaming<GetImageRecipeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetImageRecipeResponse {
        val response = call.response
        // A non-success status never reaches the builder, because the throw function does not
        // return.
        if (!response.status.isSuccess()) {
            throwGetImageRecipeError(context, call, payload)
        }
        val builder = GetImageRecipeResponse.Builder()
        // A null payload skips body parsing, and the response is built from an untouched builder
        // after correctErrors.
        if (payload != null) {
            deserializeGetImageRecipeOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
