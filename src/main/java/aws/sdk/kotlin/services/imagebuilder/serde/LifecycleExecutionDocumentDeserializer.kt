/*
 * Reads one LifecycleExecution object from JSON. Two keys are timestamps read as epoch seconds and
 * two are plain strings. state is a nested object read by
 * deserializeLifecycleExecutionStateDocument on the same deserializer, so the loop can carry on
 * after it. Unknown keys are skipped, and the builder is corrected and built once the object ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecycleExecution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLifecycleExecutionDocument(deserializer: Deserializer): LifecycleExecution {
    val builder = LifecycleExecution.Builder()
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("endTime"))
    val LIFECYCLEEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecycleExecutionId"))
    val LIFECYCLEPOLICYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("lifecyclePolicyArn"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("startTime"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(LIFECYCLEEXECUTIONID_DESCRIPTOR)
        field(LIFECYCLEPOLICYARN_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Timestamps are decoded as EPOCH_SECONDS, so a JSON number such as 90.5 becomes
                // the instant 90.5 seconds after the Unix epoch.
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                LIFECYCLEEXECUTIONID_DESCRIPTOR.index -> builder.lifecycleExecutionId = deserializeString()
                LIFECYCLEPOLICYARN_DESCRIPTOR.index -> builder.lifecyclePolicyArn = deserializeString()
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // state is handed to its own document reader along with the shared deserializer,
                // so reading continues from the current position and the next key of this object
                // follows.
                STATE_DESCRIPTOR.index -> builder.state = deserializeLifecycleExecutionStateDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
