// Stand-in for the client runtime's HTTP request builder.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public inline fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}

/**
 * Path and query of a request, both held encoded; toString gives them as they go on the wire.
 */
public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
    public val parameters: QueryParametersBuilder = QueryParametersBuilder()

    override fun toString(): String = if (parameters.isEmpty()) path.encoded else path.encoded + "?" + parameters

    public class PathBuilder {
        public var encoded: String = ""
    }

    public class QueryParametersBuilder {
        private val encoded = mutableListOf<Pair<String, String>>()

        /**
         * Takes decoded names and values in block and stores them encoded with encoding.
         */
        public fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
            Decoded { name, value -> encoded += encoding.encode(name) to encoding.encode(value) }.block()
        }

        public fun isEmpty(): Boolean = encoded.isEmpty()

        override fun toString(): String = encoded.joinToString("&") { (name, value) -> "$name=$value" }

        public class Decoded(private val sink: (String, String) -> Unit) {
            public fun add(name: String, value: String) {
                sink(name, value)
            }
        }
    }
}
