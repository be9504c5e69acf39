/*
 * Builds the ImportDiskImage HTTP request as a PUT to a fixed path. Its body comes from the JSON
 * body serializer, and a JSON Content-Type is added only when that body is non-empty.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImportDiskImageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ImportDiskImageOperationSerializer : HttpSerializer.NonStreaming<ImportDiskImageRequest> {
    override fun serialize(context: ExecutionContext, input: ImportDiskImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/ImportDiskImage"
        builder.body = HttpBody.fromBytes(serializeImportDiskImageOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already present on the builder instead of
            // overwriting it.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
