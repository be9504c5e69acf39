/*
 * Writes a LaunchPermissionConfiguration as a JSON object in which each of its four optional
 * properties becomes a list of strings, under the same key names the deserializer reads.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LaunchPermissionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeLaunchPermissionConfigurationDocument(serializer: Serializer, input: LaunchPermissionConfiguration) {
    // These names must stay in step with the deserializer's descriptors, or values written here
    // will be skipped as unknown keys when they are read back.
    val ORGANIZATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("organizationArns"))
    val ORGANIZATIONALUNITARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("organizationalUnitArns"))
    val USERGROUPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userGroups"))
    val USERIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("userIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ORGANIZATIONARNS_DESCRIPTOR)
        field(ORGANIZATIONALUNITARNS_DESCRIPTOR)
        field(USERGROUPS_DESCRIPTOR)
        field(USERIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely, while an empty list is still written as an empty
        // array. Fields are written in this order rather than descriptor order, which does not
        // matter because the reading side matches fields by key.
        input.userIds?.let { listField(USERIDS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.userGroups?.let { listField(USERGROUPS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.organizationArns?.let { listField(ORGANIZATIONARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
        input.organizationalUnitArns?.let { listField(ORGANIZATIONALUNITARNS_DESCRIPTOR) { for (el0 in it) serializeString(el0) } }
    }
}
