// Stand-in for the client runtime's restJson1 error reader, handing JSON on to jackson-core.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.DeserializationException
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-Errortype header, else the body's code or __type; of it, the
     * part after the last '#' and before the first ':'. The message is the body's message or
     * Message. A body that is not a JSON object throws.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): AwsErrorDetails {
        var code: String? = null
        var type: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            try {
                JsonFactory().createParser(payload).use { p ->
                    if (p.nextToken() != JsonToken.START_OBJECT) throw DeserializationException("error body is not a JSON object")
                    while (p.nextToken() == JsonToken.FIELD_NAME) {
                        val name = p.currentName()
                        val token = p.nextToken()
                        when {
                            token != JsonToken.VALUE_STRING -> p.skipChildren()
                            name == "code" -> code = p.text
                            name == "__type" -> type = p.text
                            name == "message" || name == "Message" -> message = message ?: p.text
                        }
                    }
                }
            } catch (ex: java.io.IOException) {
                throw DeserializationException("error body is not valid JSON: ${ex.message}")
            }
        }
        val raw = headers["X-Amzn-Errortype"] ?: code ?: type
        return AwsErrorDetails(raw?.substringAfterLast('#')?.substringBefore(':'), message)
    }
}
