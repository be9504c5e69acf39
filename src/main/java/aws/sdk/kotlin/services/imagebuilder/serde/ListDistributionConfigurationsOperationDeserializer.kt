/*
 * Turns the HTTP reply of ListDistributionConfigurations into its response. A non-success status
 * is passed to throwListDistributionConfigurationsError, which ends the call.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ListDistributionConfigurationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDistributionConfigurationsOperationDeserializer() : HttpDeserializer.NonStreaming<ListDistributionConfigurationsResponse> {
    
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDistributionConfigurationsResponse {
        if (!call.response.status.isSuccess()) throwListDistributionConfigurationsError(context, call, payload)
        
        val builder = ListDistributionConfigurationsResponse.Builder()
        // The body is parsed only when a payload exists. Otherwise the response is built with its
        // fields unset.
        if (payload != null) {
        deserializeListDistributionConfigurationsOperationBody(builder, payload)

        }

        builder.correctErrors()
        
        return builder.build()
    }
}
