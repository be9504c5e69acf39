/*
 * Writes a LifecyclePolicyResourceSelection as a struct with "recipes" and "tagMap", using the
 * same two field names the matching deserializer reads. A property that is null is left out of the
 * output entirely, while an empty list or map is still written as an empty collection.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyResourceSelection
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLifecyclePolicyResourceSelectionDocument(serializer: Serializer, input: LifecyclePolicyResourceSelection) {
    val RECIPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recipes"))
    val TAGMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tagMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECIPES_DESCRIPTOR)
        field(TAGMAP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        if (input.recipes != null) {
            // Elements are written in the list's own order, so a round trip through the
            // deserializer keeps recipe order.
            listField(RECIPES_DESCRIPTOR) {
                for (el0 in input.recipes) {
                    // asSdkSerializable pairs each recipe with the recipe serializer, so every
                    // element is written as a nested object inside the list.
                    serializeSdkSerializable(asSdkSerializable(el0, ::serializeLifecyclePolicyResourceSelectionRecipeDocument))
                }
            }
        }
        if (input.tagMap != null) {
            mapField(TAGMAP_DESCRIPTOR) {
                // Entries are emitted in the map's iteration order, each as a plain string key and
                // string value.
                input.tagMap.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
}
