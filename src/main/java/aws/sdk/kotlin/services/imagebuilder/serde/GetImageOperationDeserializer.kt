/*
 * Converts a GetImage HTTP call into a GetImageResponse. Non-success statuses go to
 * throwGetImageError, which never returns, while successful bodies are parsed into a builder that
 * is corrected and built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetImageOperationDeserializer : HttpDeserializer.NonStreaming<GetImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetImageResponse {
        if (!call.response.status.isSuccess()) throwGetImageError(context, call, payload)
        val builder = GetImageResponse.Builder()
        // A null payload skips body parsing, so no body fields are set, but correctErrors and
        // build still run.
        if (payload != null) { deserializeGetImageOperationBody(builder, payload) }
        builder.correctErrors()
        return builder.build()
    }
}
