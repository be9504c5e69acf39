/*
 * Builds the HTTP request for GetComponent: a GET to the fixed path /GetComponent, with the
 * component build version ARN as its only query parameter.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetComponentRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class GetComponentOperationSerializer : HttpSerializer.NonStreaming<GetComponentRequest> {
    override fun serialize(context: ExecutionContext, input: GetComponentRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        // The ARN goes in the query string, not the path. Characters are percent-encoded using
        // SmithyLabel rules.
        builder.url {
            path.encoded = "/GetComponent"
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                // When componentBuildVersionArn is null, no parameter is added, so the request
                // goes to /GetComponent with no query parameters at all.
                input.componentBuildVersionArn?.let { add("componentBuildVersionArn", it) }
            }
        }
        return builder
    }
}
