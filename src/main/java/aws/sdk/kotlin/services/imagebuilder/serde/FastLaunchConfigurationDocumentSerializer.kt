/*
 * Writes a FastLaunchConfiguration as a JSON object, using the same five wire names and descriptor
 * setup as its deserializer. enabled is written unconditionally. Each of the other four is written
 * only when non-null, so an unset property is left out of the output. Nested structs are handed to
 * their own document serializers as function references.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.FastLaunchConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeFastLaunchConfigurationDocument(serializer: Serializer, input: FastLaunchConfiguration) {
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchTemplate"))
    val MAXPARALLELLAUNCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxParallelLaunches"))
    val SNAPSHOTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("snapshotConfiguration"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(LAUNCHTEMPLATE_DESCRIPTOR)
        field(MAXPARALLELLAUNCHES_DESCRIPTOR)
        field(SNAPSHOTCONFIGURATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // There is no null check here, unlike the four fields below.
        field(ENABLED_DESCRIPTOR, input.enabled)

        // The key order in the output follows these calls, not the order of registration above.
        // The readers loop over keys in any order, so they accept it.
        input.snapshotConfiguration?.let { field(SNAPSHOTCONFIGURATION_DESCRIPTOR, it, ::serializeFastLaunchSnapshotConfigurationDocument) }

        input.maxParallelLaunches?.let { field(MAXPARALLELLAUNCHES_DESCRIPTOR, it) }

        // The launch template is written by
        // serializeFastLaunchLaunchTemplateSpecificationDocument, which is the counterpart of the
        // deserializer it is read back with.
        input.launchTemplate?.let { field(LAUNCHTEMPLATE_DESCRIPTOR, it, ::serializeFastLaunchLaunchTemplateSpecificationDocument) }

        input.accountId?.let { field(ACCOUNTID_DESCRIPTOR, it) }
    }
}
