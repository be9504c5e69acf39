/*
 * Builds the HTTP request for ListContainerRecipes. It is a POST to the fixed path
 * "/ListContainerRecipes", and the JSON body comes from
 * serializeListContainerRecipesOperationBody.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ListContainerRecipesRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListContainerRecipesOperationSerializer() : HttpSerializer.NonStreaming<ListContainerRecipesRequest> {
    
    override fun serialize(context: ExecutionContext, input: ListContainerRecipesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/ListContainerRecipes"
                
        builder.body = HttpBody.fromBytes(serializeListContainerRecipesOperationBody(context, input))
        // The JSON Content-Type is added only for a non-empty body, and setMissing leaves any
        // Content-Type that was already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        
        return builder
    }
}
