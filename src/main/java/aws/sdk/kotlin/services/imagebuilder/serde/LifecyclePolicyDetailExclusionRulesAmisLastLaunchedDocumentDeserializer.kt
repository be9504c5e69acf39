/*
 * Reads the lastLaunched part of an exclusion rule from JSON. The unit enum is read from text
 * through LifecyclePolicyTimeUnit.fromValue, and value is read as an integer. Other keys are
 * skipped, and the builder is built after the loop.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailExclusionRulesAmisLastLaunched
import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyTimeUnit
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecyclePolicyDetailExclusionRulesAmisLastLaunchedDocument(deserializer: Deserializer): LifecyclePolicyDetailExclusionRulesAmisLastLaunched {
    val builder = LifecyclePolicyDetailExclusionRulesAmisLastLaunched.Builder()
    val UNIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("unit"))
    val VALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("value"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(UNIT_DESCRIPTOR)
        field(VALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // unit and value are matched separately, so {"value":30,"unit":"X"} fills both no
                // matter which order the keys arrive in.
                UNIT_DESCRIPTOR.index -> builder.unit = LifecyclePolicyTimeUnit.fromValue(deserializeString())
                VALUE_DESCRIPTOR.index -> builder.value = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs once both keys have had their chance to be read, and before build.
    builder.correctErrors()
    return builder.build()
}
