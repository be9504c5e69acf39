/*
 * Turns an error payload into a ResourceAlreadyExistsException by filling a builder through
 * deserializeResourceAlreadyExistsExceptionError.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ResourceAlreadyExistsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceAlreadyExistsExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceAlreadyExistsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceAlreadyExistsException {
        val response = call.response
        val builder = ResourceAlreadyExistsException.Builder()
        // When the payload is null, parsing is skipped, and the exception is built from an empty
        // builder after correctErrors.
        if (payload != null) {
            deserializeResourceAlreadyExistsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
