/*
 * Reads a JSON object into a LifecyclePolicyResourceSelection by filling its builder from two
 * keys: the "recipes" list and the "tagMap" string-to-string map. Each recipe element is handed to
 * deserializeLifecyclePolicyResourceSelectionRecipeDocument, which reads that nested object with
 * the same deserializer. Keys are handled in whatever order the input presents them. The builder
 * only becomes the result after the field loop ends and correctErrors has run.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyResourceSelection
import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyResourceSelectionRecipe
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecyclePolicyResourceSelectionDocument(deserializer: Deserializer): LifecyclePolicyResourceSelection {
    val builder = LifecyclePolicyResourceSelection.Builder()
    val RECIPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("recipes"))
    val TAGMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tagMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RECIPES_DESCRIPTOR)
        field(TAGMAP_DESCRIPTOR)
    }
    // findNextFieldIndex returns the index of the next recognised key, or null when the object is
    // exhausted, so this loop runs once per key present in the input.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                RECIPES_DESCRIPTOR.index -> {
                    // The list is collected locally and assigned only after the whole array is
                    // read. If "recipes" appears twice, the second array replaces the first rather
                    // than being appended.
                    val col0 = mutableListOf<LifecyclePolicyResourceSelectionRecipe>()
                    deserializer.deserializeList(RECIPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element aborts the whole parse instead of being skipped, so
                            // [r1, null] throws rather than yielding a one-item list.
                            val el0 = if (nextHasValue()) deserializeLifecyclePolicyResourceSelectionRecipeDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'recipes'.")
                            col0.add(el0)
                        }
                    }
                    builder.recipes = col0
                }
                TAGMAP_DESCRIPTOR.index -> {
                    val map0 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGMAP_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            // Keys are read as strings, and a null value throws. For
                            // {"a":"1","b":null}, this throws at "b" and the map is never
                            // assigned.
                            val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tagMap'.")
                            map0[key0] = v0
                        }
                    }
                    builder.tagMap = map0
                }
                // Null ends the object. Any key other than these two names falls to skipValue, so
                // unknown fields are consumed and ignored rather than rejected.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after every present key has been read, so it sees the complete set of parsed values
    // before build.
    builder.correctErrors()
    return builder.build()

}
