/*
 * Builds the HTTP request for GetInfrastructureConfiguration as a GET to a fixed path. The
 * configuration ARN is sent as a query parameter and there is no body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetInfrastructureConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetInfrastructureConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetInfrastructureConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetInfrastructureConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/GetInfrastructureConfiguration"
        // The ARN is added only when it is non-null, so an unset value leaves the query string
        // empty. The value is given in decoded form and is encoded with SmithyLabel rules.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.infrastructureConfigurationArn != null) add("infrastructureConfigurationArn", input.infrastructureConfigurationArn)
        }
        return builder
    }
}
