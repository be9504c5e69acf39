/*
 * Writes exclusion rules as a JSON object, passing amis to its own serializer and writing tagMap
 * entry by entry. Members that are null are left out.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailExclusionRules
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.field

internal fun serializeLifecyclePolicyDetailExclusionRulesDocument(serializer: Serializer, input: LifecyclePolicyDetailExclusionRules) {
    val AMIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("amis"))
    val TAGMAP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tagMap"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIS_DESCRIPTOR)
        field(TAGMAP_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.amis?.let { field(AMIS_DESCRIPTOR, it, ::serializeLifecyclePolicyDetailExclusionRulesAmisDocument) }
        // A non-null but empty tagMap still writes an empty JSON object for the key, because only
        // null skips mapField. Entries go out in the map's iteration order.
        input.tagMap?.let { mapField(TAGMAP_DESCRIPTOR) { it.forEach { (key, value) -> entry(key, value) } } }
    }
}
