/*
 * Turns an ImportDiskImage HTTP response into a response object. Non-success statuses go to the
 * error thrower, which never returns. Success bodies are parsed into a builder, which is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImportDiskImageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportDiskImageOperationDeserializer : HttpDeserializer.NonStreaming<ImportDiskImageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ImportDiskImageResponse {
        if (!call.response.status.isSuccess()) {
            throwImportDiskImageError(context, call, payload)
        }
        val builder = ImportDiskImageResponse.Builder()
        // A null payload skips body parsing, so both fields keep the builder's defaults before
        // correctErrors runs.
        if (payload != null) {
            deserializeImportDiskImageOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
