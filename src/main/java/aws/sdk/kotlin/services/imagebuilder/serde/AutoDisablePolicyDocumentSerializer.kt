/*
 * Writes an AutoDisablePolicy as a JSON object under the failureCount key, the same name
 * deserializeAutoDisablePolicyDocument reads, so the field round-trips.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.AutoDisablePolicy
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes one AutoDisablePolicy object.
 */
internal fun serializeAutoDisablePolicyDocument(serializer: Serializer, input: AutoDisablePolicy) {
    val FAILURECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("failureCount"))
    // field below writes under the serial name taken from FAILURECOUNT_DESCRIPTOR, so renaming the
    // key here changes the JSON key.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FAILURECOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(FAILURECOUNT_DESCRIPTOR, input.failureCount)
    }
}
