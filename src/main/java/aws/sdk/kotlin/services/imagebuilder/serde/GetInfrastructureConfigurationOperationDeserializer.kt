/*
 * Turns the HTTP response of the GetInfrastructureConfiguration call into a
 * GetInfrastructureConfigurationResponse. A non-success status goes to
 * throwGetInfrastructureConfigurationError, which always throws; otherwise any JSON body fills a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetInfrastructureConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class GetInfrastructureConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<GetInfrastructureConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetInfrastructureConfigurationResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwGetInfrastructureConfigurationError(context, call, payload)
        val builder = GetInfrastructureConfigurationResponse.Builder()
        // A null payload skips body parsing, so the builder is built with its fields unset.
        if (payload != null) {
            deserializeGetInfrastructureConfigurationOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
