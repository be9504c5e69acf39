/*
 * Builds a ResourceDependencyException from an error response in the same steps as the
 * already-exists deserializer, but hands the payload to
 * deserializeResourceDependencyExceptionError.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ResourceDependencyException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ResourceDependencyExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceDependencyException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceDependencyException {
        val response = call.response
        val builder = ResourceDependencyException.Builder()
        // That parser is called only for a non-null payload, and correctErrors runs in either case
        // before build.
        if (payload != null) {
            deserializeResourceDependencyExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
