/*
 * Builds the HTTP request that creates a container recipe. The request is a PUT to a fixed path,
 * and its body is a JSON object built from the request's fields. The serializer class sets the
 * method and path, then calls the body function. That function declares one field descriptor per
 * JSON member, registers them all in an object descriptor, and writes each non-null input value
 * under its member name. Nested structures and list elements are handed to separate document
 * serializers, and the client token is the only member that is always written.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Non-streaming serializer: the whole JSON body is built in memory as a byte array before it is
 * attached to the request.
 */
class CreateContainerRecipeOperationSerializer : HttpSerializer.NonStreaming<CreateContainerRecipeRequest> {
    override fun serialize(context: ExecutionContext, input: CreateContainerRecipeRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // No path or query values come from the input, so every field of the request travels in
        // the JSON body.
        builder.url.path.encoded = "/CreateContainerRecipe"

        val payload = serializeCreateContainerRecipeOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when there is a body, and setMissing keeps any value a caller
        // has already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Produces the JSON body bytes for the request; the descriptors below are rebuilt on every call.
 */
internal fun serializeCreateContainerRecipeOperationBody(context: ExecutionContext, input: CreateContainerRecipeRequest): ByteArray {
        val serializer = JsonSerializer()
    
    // Each descriptor pairs a SerialKind, which tells the serializer how to write the value, with
    // the JSON key the value appears under.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val COMPONENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("components"))
    val CONTAINERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("containerType"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DOCKERFILETEMPLATEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dockerfileTemplateData"))
    val DOCKERFILETEMPLATEURI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dockerfileTemplateUri"))
    val IMAGEOSVERSIONOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageOsVersionOverride"))
    val INSTANCECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceConfiguration"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PARENTIMAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parentImage"))
    val PLATFORMOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platformOverride"))
    val SEMANTICVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("semanticVersion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TARGETREPOSITORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("targetRepository"))
    val WORKINGDIRECTORY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workingDirectory"))
    // The object descriptor lists every possible member, but serializeStruct emits only the
    // members that the block below actually writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(COMPONENTS_DESCRIPTOR)
        field(CONTAINERTYPE_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DOCKERFILETEMPLATEDATA_DESCRIPTOR)
        field(DOCKERFILETEMPLATEURI_DESCRIPTOR)
        field(IMAGEOSVERSIONOVERRIDE_DESCRIPTOR)
        field(INSTANCECONFIGURATION_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PARENTIMAGE_DESCRIPTOR)
        field(PLATFORMOVERRIDE_DESCRIPTOR)
        field(SEMANTICVERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TARGETREPOSITORY_DESCRIPTOR)
        field(WORKINGDIRECTORY_DESCRIPTOR)
    }
    
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a client token, one is generated from the context's idempotency provider
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())

        // A null list omits the key, while an empty list still writes an empty JSON array;
        // elements keep their input order.
        input.components?.let { 
            listField(COMPONENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeComponentConfigurationDocument))
                }
            }
            
        }
        // Enum members are written as their value string rather than the Kotlin constant name.
        input.containerType?.let { field(CONTAINERTYPE_DESCRIPTOR, it.value) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.dockerfileTemplateData?.let { field(DOCKERFILETEMPLATEDATA_DESCRIPTOR, it) }
        input.dockerfileTemplateUri?.let { field(DOCKERFILETEMPLATEURI_DESCRIPTOR, it) }
        input.imageOsVersionOverride?.let { field(IMAGEOSVERSIONOVERRIDE_DESCRIPTOR, it) }
        // Nested structures are written as JSON objects by their own document serializer.
        input.instanceConfiguration?.let { field(INSTANCECONFIGURATION_DESCRIPTOR, it, ::serializeInstanceConfigurationDocument) }
        input.kmsKeyId?.let { field(KMSKEYID_DESCRIPTOR, it) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.parentImage?.let { field(PARENTIMAGE_DESCRIPTOR, it) }
        input.platformOverride?.let { field(PLATFORMOVERRIDE_DESCRIPTOR, it.value) }
        input.semanticVersion?.let { field(SEMANTICVERSION_DESCRIPTOR, it) }
        // Each map entry becomes a key and string value inside the tags object, written in the
        // map's iteration order.
        input.tags?.let { 
            mapField(TAGS_DESCRIPTOR) {
                it.forEach { (key, value) -> entry(key, value) }
            }
            
        }
        input.targetRepository?.let { field(TARGETREPOSITORY_DESCRIPTOR, it, ::serializeTargetContainerRepositoryDocument) }
        input.workingDirectory?.let { field(WORKINGDIRECTORY_DESCRIPTOR, it) }
    }
    
    // Returns the bytes accumulated by serializeStruct, which are a single JSON object.
    return serializer.toByteArray()
}
