/*
 * Reads a lifecycle filter object. The loop matches each JSON key to one of four descriptors,
 * reads two integers and two enums, and skips unknown keys. The model is built once the object
 * ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailFilter
import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailFilterType
import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyTimeUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecyclePolicyDetailFilterDocument(deserializer: Deserializer): LifecyclePolicyDetailFilter {
    val builder = LifecyclePolicyDetailFilter.Builder()
    val RETAINATLEAST_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retainAtLeast"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RETAINATLEAST_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RETAINATLEAST_DESCRIPTOR.index -> builder.retainAtLeast = deserializeInt()
                // Enums arrive as JSON strings and are mapped to their model type by fromValue,
                // once per key.
                TYPE_DESCRIPTOR.index -> builder.type = LifecyclePolicyDetailFilterType.fromValue(deserializeString())
                UNIT_DESCRIPTOR.index -> builder.unit = LifecyclePolicyTimeUnit.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeInt()
                // A null from findNextFieldIndex marks the end of the object. The builder is
                // finished only after this break, so a repeated key keeps its last value.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
