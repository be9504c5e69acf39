/*
 * Writes a LifecyclePolicyDetailExclusionRulesAmis as a JSON object. Scalars go out directly, and
 * lastLaunched is written by its own document serializer. regions and sharedAccounts become arrays
 * of strings, and tagMap becomes an object. Any property that is null is omitted.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailExclusionRulesAmis
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.field

internal fun serializeLifecyclePolicyDetailExclusionRulesAmisDocument(serializer: Serializer, input: LifecyclePolicyDetailExclusionRulesAmis) {
    val ISPUBLIC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("isPublic"))
    val LASTLAUNCHED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lastLaunched"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))
    val SHAREDACCOUNTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("sharedAccounts"))
    val TAGMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tagMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ISPUBLIC_DESCRIPTOR)
        field(LASTLAUNCHED_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(SHAREDACCOUNTS_DESCRIPTOR)
        field(TAGMAP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // isPublic = false is still written, since only null drops the key.
        input.isPublic?.let { field(ISPUBLIC_DESCRIPTOR, it) }
        input.lastLaunched?.let { field(LASTLAUNCHED_DESCRIPTOR, it, ::serializeLifecyclePolicyDetailExclusionRulesAmisLastLaunchedDocument) }
        // Each list is walked in order, so regions ["a", "b"] becomes "regions":["a","b"], and an
        // empty list becomes an empty array.
        input.regions?.let { listField(REGIONS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.sharedAccounts?.let { listField(SHAREDACCOUNTS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        // Each pair is written with entry in the order tagMap iterates them, and a non-null empty
        // map still produces an empty object.
        input.tagMap?.let { mapField(TAGMAP_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
    }
}
