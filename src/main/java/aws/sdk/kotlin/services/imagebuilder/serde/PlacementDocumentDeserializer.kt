/*
 * Reads a placement object with three string keys and a tenancy enum into the model. Unknown keys
 * are skipped, and the model is built only after the object ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Placement
import aws.sdk.kotlin.services.imagebuilder.model.TenancyType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePlacementDocument(deserializer: Deserializer): Placement {
    val builder = Placement.Builder()
    val AVAILABILITYZONE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("availabilityZone"))
    val HOSTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostId"))
    val HOSTRESOURCEGROUPARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("hostResourceGroupArn"))
    val TENANCY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("tenancy"))
    // Four keys are registered here. Any JSON key other than availabilityZone, hostId,
    // hostResourceGroupArn and tenancy reaches skipValue and leaves no trace in the model.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AVAILABILITYZONE_DESCRIPTOR)
        field(HOSTID_DESCRIPTOR)
        field(HOSTRESOURCEGROUPARN_DESCRIPTOR)
        field(TENANCY_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                AVAILABILITYZONE_DESCRIPTOR.index -> builder.availabilityZone = deserializeString()
                HOSTID_DESCRIPTOR.index -> builder.hostId = deserializeString()
                HOSTRESOURCEGROUPARN_DESCRIPTOR.index -> builder.hostResourceGroupArn = deserializeString()
                // Tenancy is read as a plain string and then passed to fromValue to get the enum.
                // For the other three keys the string is stored as is.
                TENANCY_DESCRIPTOR.index -> builder.tenancy = TenancyType.fromValue(deserializeString())
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A key that appears twice has been assigned twice by this point, so build sees the later
    // value.
    builder.correctErrors()
    return builder.build()
}
