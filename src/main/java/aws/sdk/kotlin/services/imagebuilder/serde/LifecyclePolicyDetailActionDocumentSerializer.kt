/*
 * Writes a LifecyclePolicyDetailAction as a JSON object, the reverse of the matching deserializer,
 * using the same "type" and "includeResources" names so that a written action reads back into the
 * same fields.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailAction
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLifecyclePolicyDetailActionDocument(serializer: Serializer, input: LifecyclePolicyDetailAction) {
    val descriptorType = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val descriptorIncludeResources = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("includeResources"))

    val objectDescriptor = SdkObjectDescriptor.build {
        field(descriptorIncludeResources)
        field(descriptorType)
    }

    serializer.serializeStruct(objectDescriptor) {
        // type is written unconditionally as its wire string, while includeResources below is
        // emitted only when it is non-null, through the nested serializer.
        field(descriptorType, input.type.value)
        input.includeResources?.let { field(descriptorIncludeResources, it, ::serializeLifecyclePolicyDetailActionIncludeResourcesDocument) }
    }
}
