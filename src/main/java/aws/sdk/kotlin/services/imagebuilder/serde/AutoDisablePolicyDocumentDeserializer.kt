/*
 * Reads a JSON object into an AutoDisablePolicy, taking failureCount as an integer and skipping
 * other keys.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.AutoDisablePolicy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one AutoDisablePolicy object; unknown keys are skipped.
 */
internal fun deserializeAutoDisablePolicyDocument(deserializer: Deserializer): AutoDisablePolicy {
    val builder = AutoDisablePolicy.Builder()
    val FAILURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failureCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURECOUNT_DESCRIPTOR)
    }
    // The loop reads keys until the closing brace; with no failureCount key the builder field
    // stays unset when correctErrors runs.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // A repeated failureCount key leaves the last value read.
                FAILURECOUNT_DESCRIPTOR.index -> builder.failureCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
