/*
 * Converts a DeleteImageRecipe HTTP reply into a response object. A non-success status goes to
 * throwDeleteImageRecipeError, which never returns; otherwise any body is parsed into a builder
 * that is then finalized.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DeleteImageRecipeResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteImageRecipeOperationDeserializer : HttpDeserializer.NonStreaming<DeleteImageRecipeResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteImageRecipeResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteImageRecipeError(context, call, payload)
        }

        val builder = DeleteImageRecipeResponse.Builder()
        // A null payload is not an error: the response is built with its fields left unset.
        if (payload != null) {
            deserializeDeleteImageRecipeOperationBody(builder, payload)
        }

        // Called on every success path, with or without a body, before the object is built.
        builder.correctErrors()
        return builder.build()
    }
}
