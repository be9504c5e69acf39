/*
 * Builds the HTTP request for the DistributeImage operation. The serializer class fixes the method
 * and path and hands the body to the top-level function, which writes the request's members as a
 * single JSON object. That function declares one field descriptor per JSON key and registers them
 * all in an object descriptor. It writes each member only when it is non-null, except the client
 * token, which is always written. The class then wraps the bytes as the body and adds a JSON
 * content type.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DistributeImageRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class DistributeImageOperationSerializer : HttpSerializer.NonStreaming<DistributeImageRequest> {
    override fun serialize(context: ExecutionContext, input: DistributeImageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The path is constant, so no request member goes into the URL or query string; every
        // member travels in the JSON body.
        builder.url.path.encoded = "/DistributeImage"

        val payload = serializeDistributeImageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing keeps any Content-Type already present on the builder and adds the JSON type
        // only when none is set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeDistributeImageOperationBody(context: ExecutionContext, input: DistributeImageRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call; each JsonSerialName fixes the exact key written, and
    // the SerialKind tells the serializer how to encode the value.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionConfigurationArn"))
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRole"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfiguration"))
    val SOURCEIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceImage"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Every descriptor passed to field(...) in the struct block below must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR)
        field(EXECUTIONROLE_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(SOURCEIMAGE_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // a missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Null members are omitted from the JSON entirely rather than written as null.
        input.distributionConfigurationArn?.let { field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR, it)  }
        input.executionRole?.let { field(EXECUTIONROLE_DESCRIPTOR, it)  }
        // The nested logging configuration is written as a JSON sub-object by
        // serializeImageLoggingConfigurationDocument.
        input.loggingConfiguration?.let { field(LOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeImageLoggingConfigurationDocument)  }
        input.sourceImage?.let { field(SOURCEIMAGE_DESCRIPTOR, it)  }
        // A non-null but empty map still emits the tags key; entries are written in the map's own
        // iteration order.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }
    // The bytes are read only after serializeStruct has returned, so the object is complete.
    return serializer.toByteArray()
}
