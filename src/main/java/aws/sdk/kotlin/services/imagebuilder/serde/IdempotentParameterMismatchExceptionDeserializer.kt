package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.IdempotentParameterMismatchException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class IdempotentParameterMismatchExceptionDeserializer : HttpDeserializer.NonStreaming<IdempotentParameterMismatchException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): IdempotentParameterMismatchException  {
        val response = call.response
        
        
        val builder = IdempotentParameterMismatchException.Builder()
        // A null payload leaves the builder at its defaults.
        payload?.let { deserializeIdempotentParameterMismatchExceptionError(builder, it) }
        // This runs before build so the builder is adjusted for members the payload left unset.
        builder.correctErrors()
        return builder.build()
    }
}
