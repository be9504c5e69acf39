// Stand-in for the client runtime's operation serializer and deserializer types.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public object HttpSerializer {
    /**
     * Turns an operation's input into the HTTP request that carries it.
     */
    public interface NonStreaming<T> {
        public fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

public object HttpDeserializer {
    /**
     * Turns a finished call, whose body has been read into payload, into the operation's output.
     */
    public interface NonStreaming<T> {
        public fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
