/*
 * Reads a FastLaunchSnapshotConfiguration whose only recognized key is targetResourceCount, read
 * as an Int. Any other key is skipped, and the builder is corrected and built after the object
 * ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.FastLaunchSnapshotConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFastLaunchSnapshotConfigurationDocument(deserializer: Deserializer): FastLaunchSnapshotConfiguration {
    val builder = FastLaunchSnapshotConfiguration.Builder()
    val TARGETRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetResourceCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETRESOURCECOUNT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // An empty object {} never reaches this branch, so targetResourceCount stays as
                // the builder first had it.
                TARGETRESOURCECOUNT_DESCRIPTOR.index -> builder.targetResourceCount = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
