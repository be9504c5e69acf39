/*
 * Writes a LifecyclePolicyDetail as a JSON object whose action, exclusionRules and filter members
 * are nested structs. Each member that is present is handed to its own document serializer. A null
 * member is left out of the output.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetail
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLifecyclePolicyDetailDocument(serializer: Serializer, input: LifecyclePolicyDetail) {
    // Each run block builds a Struct descriptor from its JSON name; the three blocks differ only
    // in the key.
    val ACTION_DESCRIPTOR = run {
        val t = (JsonSerialName("action"))
        SdkFieldDescriptor(SerialKind.Struct, t)
    }
    val EXCLUSIONRULES_DESCRIPTOR = run {
        val t = (JsonSerialName("exclusionRules"))
        SdkFieldDescriptor(SerialKind.Struct, t)
    }
    val FILTER_DESCRIPTOR = run {
        val t = (JsonSerialName("filter"))
        SdkFieldDescriptor(SerialKind.Struct, t)
    }
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(EXCLUSIONRULES_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
    }
    // Members are written in call order, action then filter then exclusionRules, which differs
    // from the order in which the descriptor registers them.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // With the ?.also guard, a null member produces no key at all rather than a JSON null. The
        // function reference writes the nested object's contents.
        input.action?.also { field(ACTION_DESCRIPTOR, it, ::serializeLifecyclePolicyDetailActionDocument) }
        input.filter?.also { field(FILTER_DESCRIPTOR, it, ::serializeLifecyclePolicyDetailFilterDocument) }
        input.exclusionRules?.also { field(EXCLUSIONRULES_DESCRIPTOR, it, ::serializeLifecyclePolicyDetailExclusionRulesDocument) }
    }
}
