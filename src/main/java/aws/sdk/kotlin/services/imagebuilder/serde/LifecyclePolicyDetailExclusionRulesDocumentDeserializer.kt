/*
 * Reads an exclusion-rules JSON object into the model through its builder. A loop asks for the
 * next known key, hands amis to its own document reader, collects tagMap into a string map and
 * skips any other key. The loop ends when no key is left, and only then is the builder finished
 * and built, so a key seen twice keeps its last value.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailExclusionRules
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeMap

internal fun deserializeLifecyclePolicyDetailExclusionRulesDocument(deserializer: Deserializer): LifecyclePolicyDetailExclusionRules {
    val builder = LifecyclePolicyDetailExclusionRules.Builder()
    val AMIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amis"))
    val TAGMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tagMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIS_DESCRIPTOR)
        field(TAGMAP_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AMIS_DESCRIPTOR.index -> builder.amis = deserializeLifecyclePolicyDetailExclusionRulesAmisDocument(deserializer)
                TAGMAP_DESCRIPTOR.index -> builder.tagMap = deserializer.deserializeMap(TAGMAP_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // A tag whose value is JSON null aborts the whole read with
                        // DeserializationException. An empty tagMap object yields an empty map,
                        // and a repeated key keeps the last value.
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tagMap'.")
                        map0[k0] = v0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
