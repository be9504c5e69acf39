/*
 * Reads the object that says which resource kinds an action covers, mapping "amis", "containers"
 * and "snapshots" to booleans on the builder. It is reached from the action deserializer's
 * includeResources branch and returns once this inner object closes.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailActionIncludeResources
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecyclePolicyDetailActionIncludeResourcesDocument(deserializer: Deserializer): LifecyclePolicyDetailActionIncludeResources {
    val builder = LifecyclePolicyDetailActionIncludeResources.Builder()
    val descriptorAmis = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("amis"))
    val descriptorContainers = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("containers"))
    val descriptorSnapshots = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("snapshots"))

    val descriptor = SdkObjectDescriptor.build {
        field(descriptorAmis)
        field(descriptorContainers)
        field(descriptorSnapshots)
    }

    // Each key is looked up among the three descriptors. A key that matches none goes to
    // skipValue, so its value is consumed and the loop stays aligned with the next key.
    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                descriptorAmis.index -> builder.amis = deserializeBoolean()
                descriptorContainers.index -> builder.containers = deserializeBoolean()
                descriptorSnapshots.index -> builder.snapshots = deserializeBoolean()
                // A null from findNextFieldIndex marks the end of the object and is the loop's
                // only normal exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
