/*
 * Builds the JSON body of a create-image request from a CreateImageRequest and returns it as
 * bytes. Each field's wire name and kind are declared first and gathered into one object
 * descriptor, which then opens the struct that the fields are written into in a fixed order. Null
 * members are left out, except the client token, which falls back to a generated token. Nested
 * structures are written by separate document serializers passed in by reference.
 */
package aws.sdk.kotlin.services.imagebuilder.transform

import aws.sdk.kotlin.services.imagebuilder.model.CreateImageRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeCreateImageOperationBody(context: ExecutionContext, input: CreateImageRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a JSON key with its serial kind, and these are rebuilt on every call;
    // the key strings must match the service's wire names exactly.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONTAINERRECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerRecipeArn"))
    val DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distributionConfigurationArn"))
    val ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enhancedImageMetadataEnabled"))
    val IMAGERECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageRecipeArn"))
    val IMAGESCANNINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageScanningConfiguration"))
    val IMAGETESTSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("imageTestsConfiguration"))
    val INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureConfigurationArn"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // The object descriptor must list every field descriptor before beginStruct uses it to open
    // the JSON object.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONTAINERRECIPEARN_DESCRIPTOR)
        field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR)
        field(ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR)
        field(IMAGERECIPEARN_DESCRIPTOR)
        field(IMAGESCANNINGCONFIGURATION_DESCRIPTOR)
        field(IMAGETESTSCONFIGURATION_DESCRIPTOR)
        field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The client token is never omitted: when the request has none, a token from the context's
        // idempotencyTokenProvider is written instead.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.containerRecipeArn?.let { field(CONTAINERRECIPEARN_DESCRIPTOR, it) }
        input.distributionConfigurationArn?.let { field(DISTRIBUTIONCONFIGURATIONARN_DESCRIPTOR, it) }
        input.enhancedImageMetadataEnabled?.let { field(ENHANCEDIMAGEMETADATAENABLED_DESCRIPTOR, it) }
        input.imageRecipeArn?.let { field(IMAGERECIPEARN_DESCRIPTOR, it) }
        // Struct-kind fields are handed to their own serializer functions, so their inner layout
        // is defined there and not here.
        input.imageScanningConfiguration?.let { field(IMAGESCANNINGCONFIGURATION_DESCRIPTOR, it, ::serializeImageScanningConfigurationDocument) }
        input.imageTestsConfiguration?.let { field(IMAGETESTSCONFIGURATION_DESCRIPTOR, it, ::serializeImageTestsConfigurationDocument) }
        input.infrastructureConfigurationArn?.let { field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR, it) }
        // Tags are written only when the map is non-null; an empty map still opens the field but
        // writes no entries.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                for ((key, value) in input.tags) {
                    entry(key, value)
                }
            }
        }
    }.endStruct()
    // The struct must be closed by endStruct before the bytes are taken.
    return serializer.toByteArray()
}
