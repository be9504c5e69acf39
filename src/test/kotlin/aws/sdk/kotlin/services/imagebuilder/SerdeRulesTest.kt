/*
 * Pins general serialization rules rather than single operations: a client token is generated when
 * none is set, query values are percent-encoded and an absent value adds no query, unknown reply
 * members are skipped, and a null inside a list fails while a null inside a map is dropped.
 */
package aws.sdk.kotlin.services.imagebuilder

import aws.sdk.kotlin.services.imagebuilder.model.GetImageRequest
import aws.sdk.kotlin.services.imagebuilder.model.UpdateImagePipelineRequest
import aws.sdk.kotlin.services.imagebuilder.serde.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.serde.DeserializationException
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class SerdeRulesTest {
    /**
     * With clientToken unset, the serializer fills it in, and two runs on the same request give
     * different non-blank tokens.
     */
    @Test fun missingClientTokenIsGenerated() {
        val req = UpdateImagePipelineRequest { imagePipelineArn = "arn:p" }
        // The token must come first and be the only member besides the ARN; [^"]+ requires at
        // least one character.
        val shape = Regex("""\{"clientToken":"([^"]+)","imagePipelineArn":"arn:p"}""")
        // The !! fails the test if a body does not match that shape.
        val tokens = List(2) { shape.matchEntire(UpdateImagePipelineOperationSerializer().request(req).json)!!.groupValues[1] }
        assertTrue(tokens.all { it.isNotBlank() })
        assertNotEquals(tokens[0], tokens[1])
    }

    @Test fun queryValues() {
        // With no ARN set, no query string is added at all, not even an empty one.
        val none = GetImageOperationSerializer().request(GetImageRequest {})
        assertEquals(HttpMethod.GET, none.method)
        assertEquals("/GetImage", none.url.toString())
        val arn = GetImageRequest { imageBuildVersionArn = "arn:aws:imagebuilder:us-west-2:1:image/a b/1.0.0/1" }
        // A space encodes as %20, not "+", alongside %3A for colons and %2F for slashes, while
        // dots and hyphens stay literal.
        assertEquals("/GetImage?imageBuildVersionArn=arn%3Aaws%3Aimagebuilder%3Aus-west-2%3A1%3Aimage%2Fa%20b%2F1.0.0%2F1",
            GetImageOperationSerializer().request(arn).url.toString())
    }

    @Test fun unknownKeysSkippedAndNullMembersAbsent() {
        // Unknown members are skipped however deeply nested, and an explicit null member decodes
        // as null.
        val r = GetImagePolicyOperationDeserializer().reply(
            """{"extra":{"a":[1,{"b":null}],"c":"d"},"policy":"pol","more":[[1],{"x":2}],"requestId":null}""")
        assertEquals("pol", r.policy)
        assertNull(r.requestId)
        assertNull(GetComponentOperationDeserializer().reply("""{"component":null,"requestId":"r"}""").component)
    }

    @Test fun nullListAndMapElements() {
        val ok = GetComponentOperationDeserializer().reply("""{"component":{"supportedOsVersions":["AL2","Windows"]}}""")
        assertEquals(listOf("AL2", "Windows"), ok.component!!.supportedOsVersions)
        // A null inside a list fails the whole reply.
        assertThrows<DeserializationException> {
            GetComponentOperationDeserializer().reply("""{"component":{"supportedOsVersions":["AL2",null]}}""")
        }
        // A null map value is dropped instead: a, a null b and c decode to just a and c.
        val image = GetImageOperationDeserializer().reply("""{"image":{"tags":{"a":"1","b":null,"c":"3"}}}""").image!!
        assertEquals(mapOf("a" to "1", "c" to "3"), image.tags)
    }
}
