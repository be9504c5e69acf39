/*
 * Builds the GET request for reading a container recipe's policy, sending only the recipe ARN as a
 * query parameter on a fixed path, with no body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetContainerRecipePolicyRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetContainerRecipePolicyOperationSerializer : HttpSerializer.NonStreaming<GetContainerRecipePolicyRequest> {
    override fun serialize(context: ExecutionContext, input: GetContainerRecipePolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            path.encoded = "/GetContainerRecipePolicy"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // When the ARN is null the parameter is omitted rather than sent empty; otherwise
                // it is added decoded and encoded with the label scheme as the URL is built.
                if (input.containerRecipeArn != null) add("containerRecipeArn", input.containerRecipeArn)
            }
        }
        return builder
    }
}
