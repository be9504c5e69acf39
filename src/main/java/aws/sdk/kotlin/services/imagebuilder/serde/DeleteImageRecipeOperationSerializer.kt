/*
 * Produces the DELETE request for removing an image recipe: a fixed path, with the recipe ARN
 * carried as a query parameter.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DeleteImageRecipeRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteImageRecipeOperationSerializer : HttpSerializer.NonStreaming<DeleteImageRecipeRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteImageRecipeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url.path.encoded = "/DeleteImageRecipe"
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            // Nothing is added when the ARN is null. A present ARN is supplied raw and is
            // percent-encoded with the SmithyLabel scheme.
            input.imageRecipeArn?.let { imageRecipeArn -> add("imageRecipeArn", imageRecipeArn) }
        }
        return builder
    }
}
