/*
 * Writes a LifecyclePolicyDetailActionIncludeResources value as a JSON object with three Boolean
 * members, amis, containers and snapshots, using field descriptors that are built each time the
 * function is called.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailActionIncludeResources
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLifecyclePolicyDetailActionIncludeResourcesDocument(serializer: Serializer, input: LifecyclePolicyDetailActionIncludeResources) {
    // Each descriptor pairs the Boolean serial kind with the JSON key that is written for that
    // member.
    val AMIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("amis"))
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("containers"))
    val SNAPSHOTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("snapshots"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIS_DESCRIPTOR)
        field(CONTAINERS_DESCRIPTOR)
        field(SNAPSHOTS_DESCRIPTOR)
    }
    // The calls below set the write order, so snapshots is emitted before containers, even though
    // the object descriptor registers containers second.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(AMIS_DESCRIPTOR, input.amis)
        field(SNAPSHOTS_DESCRIPTOR, input.snapshots)
        field(CONTAINERS_DESCRIPTOR, input.containers)
    }
}
