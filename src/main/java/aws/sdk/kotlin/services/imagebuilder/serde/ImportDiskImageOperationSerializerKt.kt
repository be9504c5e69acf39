/*
 * Produces the JSON body bytes for the ImportDiskImage call. A fresh JsonSerializer and thirteen
 * field descriptors are made per call, and the request's properties are written one by one inside
 * a single struct. The three nested structs are handed to their own document serializers, and tags
 * is written as a map. clientToken is the one member written in every case; each other key appears
 * only when its property is non-null. The bytes are read out only after serializeStruct returns,
 * so the object is complete.
 */
@file:JvmName("ImportDiskImageOperationSerializerKt")

package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImportDiskImageRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Builds the JSON request body for ImportDiskImage. Null members are left out; a missing
 * clientToken is filled from the context's idempotency token provider.
 */
internal fun serializeImportDiskImageOperationBody(context: ExecutionContext, input: ImportDiskImageRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRole"))
    val INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("infrastructureConfigurationArn"))
    val LOGGINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("loggingConfiguration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OSVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("osVersion"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("platform"))
    val REGISTERIMAGEOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("registerImageOptions"))
    val SEMANTICVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("semanticVersion"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val URI_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uri"))
    val WINDOWSCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("windowsConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXECUTIONROLE_DESCRIPTOR)
        field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR)
        field(LOGGINGCONFIGURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OSVERSION_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(REGISTERIMAGEOPTIONS_DESCRIPTOR)
        field(SEMANTICVERSION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(URI_DESCRIPTOR)
        field(WINDOWSCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The Elvis operator calls the context's idempotency token provider only when clientToken
        // is null. A caller's own token such as "abc" is sent unchanged, and a null one is
        // replaced by whatever generateToken returns.
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        input.description?.let { field(DESCRIPTION_DESCRIPTOR, it) }
        input.executionRole?.let { field(EXECUTIONROLE_DESCRIPTOR, it) }
        input.infrastructureConfigurationArn?.let { field(INFRASTRUCTURECONFIGURATIONARN_DESCRIPTOR, it) }
        // Nested structs are passed as a function reference, and the named document serializer
        // writes the inner object's keys under loggingConfiguration.
        input.loggingConfiguration?.let { field(LOGGINGCONFIGURATION_DESCRIPTOR, it, ::serializeImageLoggingConfigurationDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.osVersion?.let { field(OSVERSION_DESCRIPTOR, it) }
        input.platform?.let { field(PLATFORM_DESCRIPTOR, it) }
        input.registerImageOptions?.let { field(REGISTERIMAGEOPTIONS_DESCRIPTOR, it, ::serializeRegisterImageOptionsDocument) }
        input.semanticVersion?.let { field(SEMANTICVERSION_DESCRIPTOR, it) }
        // A non-null tags map is written even when it is empty, as an object with no entries;
        // {"k":"v"} becomes "tags":{"k":"v"}.
        input.tags?.let { mapField(TAGS_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
        input.uri?.let { field(URI_DESCRIPTOR, it) }
        input.windowsConfiguration?.let { field(WINDOWSCONFIGURATION_DESCRIPTOR, it, ::serializeWindowsConfigurationDocument) }
    }
    // The bytes are taken only after serializeStruct has returned, so the closing of the object
    // has already been written.
    return serializer.toByteArray()
}
