/*
 * Reads one recipe object, whose "name" and "semanticVersion" strings go into a
 * LifecyclePolicyResourceSelectionRecipe builder. The selection deserializer calls it once for
 * each element of its "recipes" array.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyResourceSelectionRecipe
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecyclePolicyResourceSelectionRecipeDocument(deserializer: Deserializer): LifecyclePolicyResourceSelectionRecipe {
    val builder = LifecyclePolicyResourceSelectionRecipe.Builder()
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SEMANTICVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("semanticVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NAME_DESCRIPTOR)
        field(SEMANTICVERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // A key missing from the input leaves that builder property unset. A repeated key
            // overwrites the earlier value, so the last occurrence wins.
            when (findNextFieldIndex()) {
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SEMANTICVERSION_DESCRIPTOR.index -> builder.semanticVersion = deserializeString()
                // Null marks the end of this nested object, and control returns to the caller's
                // list loop. Unrecognised keys are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build, just as in the selection deserializer, so both builders are finished the
    // same way.
    builder.correctErrors()
    return builder.build()

}
