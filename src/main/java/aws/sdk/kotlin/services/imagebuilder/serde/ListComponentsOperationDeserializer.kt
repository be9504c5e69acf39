/*
 * Turns the HTTP response of the ListComponents call into a ListComponentsResponse. A non-success
 * status goes to throwListComponentsError before any body is read. Otherwise a builder is filled
 * from the payload when one exists, then passed through correctErrors and build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ListComponentsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListComponentsOperationDeserializer : HttpDeserializer.NonStreaming<ListComponentsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListComponentsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwListComponentsError(context, call, payload)
        }

        val builder = ListComponentsResponse.Builder()
        if (payload != null) {
            deserializeListComponentsOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
