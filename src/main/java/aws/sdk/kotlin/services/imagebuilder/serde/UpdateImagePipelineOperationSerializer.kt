/*
 * Turns an UpdateImagePipelineRequest into the HTTP request for the UpdateImagePipeline call: a
 * PUT to a fixed path with a JSON body. The serializer class sets the method and path, then calls
 * the body function, which writes the request's fields as one JSON object. Fields that are null
 * are left out of the JSON. The one exception is clientToken, which is always written.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.UpdateImagePipelineRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/**
 * Non-streaming serializer: the whole body is built in memory as a byte array before it is
 * attached to the request.
 */
class UpdateImagePipelineOperationSerializer : HttpSerializer.NonStreaming<UpdateImagePipelineRequest> {
    override fun serialize(context: ExecutionContext, input: UpdateImagePipelineRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // The method and path never change; the request's ARN and other values travel only in the
        // JSON body, not in the URL.
        builder.method = HttpMethod.PUT
        builder.url.path.encoded = "/UpdateImagePipeline"

        val payload = serializeUpdateImagePipelineOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The header is set only when the body is not Empty. setMissing leaves any Content-Type
        // already present on the builder untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

/**
 * Builds the descriptors, opens a JSON object, writes each present field in declaration order,
 * closes the object and returns the bytes. The context is needed only to generate a client token
 * when the request has none.
 */
internal fun serializeUpdateImagePipelineOperationBody(context: ExecutionContext, input: UpdateImagePipelineRequest): ByteArray {
    val serializer = JsonSerializer()
    // Descriptors are rebuilt on every call. The JsonSerialName values are the exact JSON keys
    // sent, so renaming one changes the wire format.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONTAINERRECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerRecipeArn"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionConfigurationArn"))
    val ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enhancedImageMetadataEnabled"))
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRole"))
    val IMAGEPIPELINEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imagePipelineArn"))
    val IMAGERECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageRecipeArn"))
    val IMAGESCANNINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageScanningConfiguration"))
    val IMAGETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("imageTags"))
    val IMAGETESTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageTestsConfiguration"))
    val INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureConfigurationArn"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfiguration"))
    val SCHEDULE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedule"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val WORKFLOWS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("workflows"))
    // The object descriptor must list every field descriptor used inside the struct below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONTAINERRECIPEARN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR)
        field(ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR)
        field(EXECUTIONROLE_DESCRIPTOR)
        field(IMAGEPIPELINEARN_DESCRIPTOR)
        field(IMAGERECIPEARN_DESCRIPTOR)
        field(IMAGESCANNINGCONFIGURATION_DESCRIPTOR)
        field(IMAGETAGS_DESCRIPTOR)
        field(IMAGETESTSCONFIGURATION_DESCRIPTOR)
        field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(SCHEDULE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(WORKFLOWS_DESCRIPTOR)
    }
    // Each nullable field is written only when non-null, so an absent value is omitted rather than
    // sent as JSON null.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // a missing client token is replaced by a generated idempotency token
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: run { field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken()) }
        input.containerRecipeArn?.let { field(CONTAINERRECIPEARN_DESCRIPTOR, it) }
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.distributionConfigurationArn?.let { field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR, it) }
        input.enhancedImageMetadataEnabled?.let {field(ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR, it)}
        input.executionRole?.let { field(EXECUTIONROLE_DESCRIPTOR, it) }
        input.imagePipelineArn?.let { field(IMAGEPIPELINEARN_DESCRIPTOR, it) }
        input.imageRecipeArn?.let { field(IMAGERECIPEARN_DESCRIPTOR, it) }
        // Nested structures are handed to their own document serializers, which write the inner
        // object under this key.
        input.imageScanningConfiguration?.let { field(IMAGESCANNINGCONFIGURATION_DESCRIPTOR, it, ::serializeImageScanningConfigurationDocument) }
        // Tags are written as a JSON object in the map's iteration order, for example
        // {"env":"prod"} becomes "imageTags":{"env":"prod"}. An empty but non-null map still
        // produces "imageTags":{}.
        if (input.imageTags != null) {
            this.mapField(IMAGETAGS_DESCRIPTOR) {
                for ((key, value) in input.imageTags) {
                    entry(key, value)
                }
            }
        }
        input.imageTestsConfiguration?.let { field(IMAGETESTSCONFIGURATION_DESCRIPTOR, it, ::serializeImageTestsConfigurationDocument) }
        input.infrastructureConfigurationArn?.let { field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR, it) }
        input.loggingConfiguration?.let { field(LOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializePipelineLoggingConfigurationDocument) }
        input.schedule?.let { field(SCHEDULE_DESCRIPTOR, it, ::serializeScheduleDocument) }
        // The enum is sent as its string value, not its Kotlin name.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
        // Each workflow is wrapped with its document serializer and written as one array element,
        // keeping list order. A non-null empty list yields "workflows":[].
        if (input.workflows != null) {
            this.listField(WORKFLOWS_DESCRIPTOR) {
                for (workflow in input.workflows) {
                    serializeSdkSerializable(asSdkSerializable(workflow, ::serializeWorkflowConfigurationDocument))
                }
            }
        }
        // Closes the JSON object. Without it the bytes returned below would not form a complete
        // object.
        endStruct()
    }
    return serializer.toByteArray()
}
