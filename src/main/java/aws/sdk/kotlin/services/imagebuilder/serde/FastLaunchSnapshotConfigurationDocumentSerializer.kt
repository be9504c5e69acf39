/*
 * Writes a FastLaunchSnapshotConfiguration as a JSON object that holds targetResourceCount only
 * when it is non-null. A null count gives an empty object, while a count of 0 is non-null and is
 * written.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.FastLaunchSnapshotConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFastLaunchSnapshotConfigurationDocument(serializer: Serializer, input: FastLaunchSnapshotConfiguration) {
    val TARGETRESOURCECOUNT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("targetResourceCount"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TARGETRESOURCECOUNT_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // This is the JSON name the matching deserializer reads, so a written count comes back
        // unchanged.
        input.targetResourceCount?.let { field(TARGETRESOURCECOUNT_DESCRIPTOR, it) }
    }
}
