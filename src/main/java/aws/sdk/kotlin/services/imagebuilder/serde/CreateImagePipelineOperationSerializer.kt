/*
 * Builds the HTTP request for creating an image pipeline: a PUT to a fixed path whose body is one
 * JSON object made from the request. The serializer class sets the method and path, then passes
 * the execution context and request to the body function, which declares a field descriptor for
 * each member, writes every member that is set, and returns the bytes. The context is read only to
 * generate a client token when the request has none, so every body carries clientToken. Nested
 * structures and workflow list items are written by the separate document serializer functions
 * that the calls name.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.CreateImagePipelineRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

class CreateImagePipelineOperationSerializer : HttpSerializer.NonStreaming<CreateImagePipelineRequest> {
    /**
     * A new builder is made on every call, so no state is shared between requests serialized by
     * the same instance.
     */
    override fun serialize(context: ExecutionContext, input: CreateImagePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.PUT
        // The path is constant and no request member goes into the path, query or headers; every
        // member travels in the JSON body.
        builder.url.path.encoded = "/CreateImagePipeline"

        val payload = serializeCreateImagePipelineOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing only adds Content-Type when no value is already present, so it never
            // overwrites a header placed on the builder before this point.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeCreateImagePipelineOperationBody(context: ExecutionContext, input: CreateImagePipelineRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on each call; the JsonSerialName gives the camelCase wire key and
    // the SerialKind tells the serializer how to encode the value.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONTAINERRECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerRecipeArn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionConfigurationArn"))
    val ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enhancedImageMetadataEnabled"))
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRole"))
    val IMAGERECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageRecipeArn"))
    val IMAGESCANNINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageScanningConfiguration"))
    val IMAGETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("imageTags"))
    val IMAGETESTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageTestsConfiguration"))
    val INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureConfigurationArn"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val WORKFLOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workflows"))
    // The object descriptor registers all 17 member descriptors so the struct writer knows every
    // field it may emit.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONTAINERRECIPEARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR)
        field(ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR)
        field(EXECUTIONROLE_DESCRIPTOR)
        field(IMAGERECIPEARN_DESCRIPTOR)
        field(IMAGESCANNINGCONFIGURATION_DESCRIPTOR)
        field(IMAGETAGS_DESCRIPTOR)
        field(IMAGETESTSCONFIGURATION_DESCRIPTOR)
        field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(WORKFLOWS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // clientToken is never omitted: when the caller leaves it null, the context's token
        // provider supplies one, so serializing the same tokenless request twice produces two
        // different tokens.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        // Null scalar members are skipped entirely rather than written as JSON null.
        input.containerRecipeArn?.let { field(CONTAINERRECIPEARN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.distributionConfigurationArn?.let { field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR, it) }
        input.enhancedImageMetadataEnabled?.let { field(ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR, it) }
        input.executionRole?.let { field(EXECUTIONROLE_DESCRIPTOR, it) }
        input.imageRecipeArn?.let { field(IMAGERECIPEARN_DESCRIPTOR, it) }
        // Structure members are delegated to their own document serializers, which write the
        // nested object under this key.
        input.imageScanningConfiguration?.let { field(IMAGESCANNINGCONFIGURATION_DESCRIPTOR, it, ::serializeImageScanningConfigurationDocument) }
        if (input.imageTags != null) {
            // A non-null but empty map still emits the key with an empty object, for example
            // imageTags set to an empty map yields "imageTags":{}.
            mapField(IMAGETAGS_DESCRIPTOR) {
                input.imageTags.forEach { (key, value) -> entry(key, value) }
            }
        }
        input.imageTestsConfiguration?.let { field(IMAGETESTSCONFIGURATION_DESCRIPTOR, it, ::serializeImageTestsConfigurationDocument) }
        input.infrastructureConfigurationArn?.let { field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR, it) }
        input.loggingConfiguration?.let { field(LOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializePipelineLoggingConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeScheduleDocument) }
        // The enum is written through its value property, so the wire string is the service's
        // value rather than the Kotlin name.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
        if (input.workflows != null) {
            // Each workflow is wrapped with its document serializer and written in list order; an
            // empty non-null list produces "workflows":[].
            listField(WORKFLOWS_DESCRIPTOR) {
                for (el0 in input.workflows) {
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeWorkflowConfigurationDocument))
                }
            }
        }
    }
    // The returned bytes hold the single JSON object that the caller wraps as the request body.
    return serializer.toByteArray()
}
