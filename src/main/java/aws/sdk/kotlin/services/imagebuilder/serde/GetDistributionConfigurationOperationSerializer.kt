/*
 * Builds the GET request for GetDistributionConfiguration with a fixed path and, only when the ARN
 * is set, one distributionConfigurationArn query parameter. It reads nothing from the context and
 * sets no body or headers.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetDistributionConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetDistributionConfigurationOperationSerializer : HttpSerializer.NonStreaming<GetDistributionConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: GetDistributionConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/GetDistributionConfiguration"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // A null ARN gives a bare /GetDistributionConfiguration URL with no query string,
                // not an empty parameter.
                if (input.distributionConfigurationArn != null) {
                    add("distributionConfigurationArn", input.distributionConfigurationArn)
                }
            }
        }
        return builder
    }
}
