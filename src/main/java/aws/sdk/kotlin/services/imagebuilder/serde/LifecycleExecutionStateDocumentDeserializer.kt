/*
 * Reads a JSON object into a LifecycleExecutionState by matching each key to a descriptor, storing
 * "reason" as a string and "status" as an enum, then finishing the builder once the object ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecycleExecutionState
import aws.sdk.kotlin.services.imagebuilder.model.LifecycleExecutionStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecycleExecutionStateDocument(deserializer: Deserializer): LifecycleExecutionState {
    val builder = LifecycleExecutionState.Builder()
    val descriptorStatus = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val descriptorReason = SdkFieldDescriptor(SerialKind.String, JsonSerialName("reason"))

    val descriptor = SdkObjectDescriptor.build {
        field(descriptorReason)
        field(descriptorStatus)
    }

    // Fields are handled in whatever order the input gives them. A key repeated in the input
    // overwrites the earlier value, and a key that is absent never assigns its builder property.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                descriptorReason.index -> builder.reason = deserializeString()
                descriptorStatus.index -> builder.status = LifecycleExecutionStatus.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs only after every field has been read, so it sees the complete set of
    // values before build is called.
    builder.correctErrors()
    return builder.build()
}
