/*
 * Reads a lifecycle policy action object, turning the "type" string into an enum and handing the
 * nested "includeResources" object to its own deserializer, which reads three boolean flags. Keys
 * that match no descriptor are skipped, and the builder is finished only after the object closes.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailAction
import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetailActionType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLifecyclePolicyDetailActionDocument(deserializer: Deserializer): LifecyclePolicyDetailAction {
    val builder = LifecyclePolicyDetailAction.Builder()
    val descriptorType = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val descriptorIncludeResources = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("includeResources"))

    val descriptor = SdkObjectDescriptor.build {
        field(descriptorIncludeResources)
        field(descriptorType)
    }

    deserializer.deserializeStruct(descriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                descriptorType.index -> builder.type = LifecyclePolicyDetailActionType.fromValue(deserializeString())
                // The nested reader gets this same deserializer, so it consumes the inner object
                // at the current position, and this loop resumes at the next outer key.
                descriptorIncludeResources.index -> builder.includeResources = deserializeLifecyclePolicyDetailActionIncludeResourcesDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is called after the loop rather than per field, so it runs once over whatever
    // type and includeResources ended up set.
    builder.correctErrors()
    return builder.build()
}
