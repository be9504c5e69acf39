/*
 * Turns the HTTP response of a create-image-pipeline call into a CreateImagePipelineResponse. A
 * non-success status goes to throwCreateImagePipelineError; otherwise the body fills a builder,
 * which is corrected and then built.
 */
package aws.sdk.kotlin.services.imagebuilder.transform

import aws.sdk.kotlin.services.imagebuilder.model.CreateImagePipelineResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateImagePipelineOperationDeserializer : HttpDeserialize<CreateImagePipelineResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateImagePipelineResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateImagePipelineError(context, call)
        val builder = CreateImagePipelineResponse.Builder()
        // If readAll yields null, body parsing is skipped and the builder keeps its defaults.
        response.body.readAll()?.let { deserializeCreateImagePipelineOperationBody(builder, it) }
        // The builder is corrected before build() is called.
        builder.correctErrors()
        return builder.build()
    }
}
