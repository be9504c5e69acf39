/*
 * Converts the HTTP response of the distribution configuration call into a response object:
 * failures go to the matching error thrower, and successes are filled from the body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetDistributionConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetDistributionConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetDistributionConfigurationResponse> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetDistributionConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetDistributionConfigurationError(context, call, payload)
        }

        val builder = GetDistributionConfigurationResponse.Builder()

        // A null payload skips body parsing, leaving the builder's fields unset before
        // correctErrors and build.
        if (payload != null) deserializeGetDistributionConfigurationOperationBody(builder, payload)

        builder.correctErrors()
        return builder.build()
    }
}
