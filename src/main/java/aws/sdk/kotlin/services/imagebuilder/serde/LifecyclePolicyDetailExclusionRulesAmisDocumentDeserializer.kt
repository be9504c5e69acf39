/*
 * Reads a JSON object into a LifecyclePolicyDetailExclusionRulesAmis by streaming its keys into a
 * builder. Five field descriptors, registered in one object descriptor, map isPublic,
 * lastLaunched, regions, sharedAccounts and tagMap to the indices the field loop dispatches on.
 * The lastLaunched object goes to its own deserializer, while the lists and the map are gathered
 * into fresh collections before assignment. Unknown keys are skipped.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailExclusionRulesAmis
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecyclePolicyDetailExclusionRulesAmisDocument(deserializer: Deserializer): LifecyclePolicyDetailExclusionRulesAmis {
    val builder = LifecyclePolicyDetailExclusionRulesAmis.Builder()

    val PUBLIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPublic"))
    val LASTLAUNCHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastLaunched"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))
    val SHAREDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sharedAccounts"))
    val TAGMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tagMap"))
    // Each registered field gets the index that findNextFieldIndex reports when its JSON key is
    // read.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PUBLIC_DESCRIPTOR)
        field(LASTLAUNCHED_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(SHAREDACCOUNTS_DESCRIPTOR)
        field(TAGMAP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order, and each matched key overwrites what an earlier
            // duplicate set.
            when (findNextFieldIndex()) {
                PUBLIC_DESCRIPTOR.index -> builder.isPublic = deserializeBoolean()
                // The nested object is read with the same deserializer, so its fields are consumed
                // before this loop continues.
                LASTLAUNCHED_DESCRIPTOR.index -> builder.lastLaunched = deserializeLifecyclePolicyDetailExclusionRulesAmisLastLaunchedDocument(deserializer)
                REGIONS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<String>()
                    deserializer.deserializeList(REGIONS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A JSON null element fails the whole read instead of being dropped,
                            // so ["a", null] throws.
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'regions'.")
                            }
                            col0.add(el0)
                        }
                    }
                    // An empty JSON array yields an empty list, while an absent key leaves the
                    // property unset.
                    builder.regions = col0
                }
                SHAREDACCOUNTS_DESCRIPTOR.index -> {
                    val col1 = mutableListOf<String>()
                    deserializer.deserializeList(SHAREDACCOUNTS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val el0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'sharedAccounts'.")
                            }
                            col1.add(el0)
                        }
                    }
                    builder.sharedAccounts = col1
                }
                TAGMAP_DESCRIPTOR.index -> {
                    val col2 = mutableMapOf<String, String>()
                    deserializer.deserializeMap(TAGMAP_DESCRIPTOR) {
                        while(hasNextEntry()) {
                            // If a key repeats within tagMap, the later value replaces the earlier
                            // one.
                            val key0 = key()
                            val value0 = if (nextHasValue()) {
                                deserializeString()
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'tagMap'.")
                            }
                            col2[key0] = value0
                        }
                    }
                    builder.tagMap = col2
                }
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied to the builder before build().
    return builder.apply { correctErrors() }.build()
}
