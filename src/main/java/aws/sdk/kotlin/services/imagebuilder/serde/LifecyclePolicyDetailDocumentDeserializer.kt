/*
 * Reads a JSON object into a LifecyclePolicyDetail one member at a time. A loop asks the
 * deserializer for the next known field index and passes each nested struct to its own document
 * deserializer. Unknown members are skipped. After the loop, the builder is corrected and built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetail
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Only members found in the input are assigned on the builder; absent ones are never touched by
 * the loop.
 */
internal fun deserializeLifecyclePolicyDetailDocument(deserializer: Deserializer): LifecyclePolicyDetail {
    val builder = LifecyclePolicyDetail.Builder()
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("action"))
    val EXCLUSIONRULES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("exclusionRules"))
    val FILTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("filter"))
    // The descriptor gives each registered field the index that findNextFieldIndex reports, and
    // the when branches below compare against those indices.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(EXCLUSIONRULES_DESCRIPTOR)
        field(FILTER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null result means the object has no more members and ends the loop. An index that
            // matches no descriptor falls through to skipValue, so the unknown value is consumed
            // and parsing continues.
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeLifecyclePolicyDetailActionDocument(deserializer)
                EXCLUSIONRULES_DESCRIPTOR.index -> builder.exclusionRules = deserializeLifecyclePolicyDetailExclusionRulesDocument(deserializer)
                FILTER_DESCRIPTOR.index -> builder.filter = deserializeLifecyclePolicyDetailFilterDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after the loop, so it sees every member that was read, and build
    // follows it.
    builder.correctErrors()
    return builder.build()
}
