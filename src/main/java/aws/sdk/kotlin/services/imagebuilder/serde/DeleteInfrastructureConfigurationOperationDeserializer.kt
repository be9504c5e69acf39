/*
 * Builds the DeleteInfrastructureConfiguration response from an HTTP reply. Failed statuses are
 * handed to throwDeleteInfrastructureConfigurationError, which throws. Successful replies have any
 * body parsed into a builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DeleteInfrastructureConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteInfrastructureConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteInfrastructureConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteInfrastructureConfigurationResponse {
        // Any status outside the success range leaves through the error helper, so the code below
        // runs only for successful replies.
        if (!call.response.status.isSuccess()) {
            throwDeleteInfrastructureConfigurationError(context, call, payload)
        }

        val builder = DeleteInfrastructureConfigurationResponse.Builder()
        // With no body, the response is still built, with all fields unset.
        if (payload != null) {
            deserializeDeleteInfrastructureConfigurationOperationBody(builder, payload)
        }

        // Runs whether or not a body was parsed, right before the immutable response is created.
        builder.correctErrors()
        return builder.build()
    }
}
