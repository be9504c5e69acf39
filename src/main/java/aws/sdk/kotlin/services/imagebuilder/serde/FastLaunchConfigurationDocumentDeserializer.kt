/*
 * Reads one JSON object into a FastLaunchConfiguration. It declares a field descriptor for each of
 * the five wire names, registers them in an object descriptor, and then loops over the keys the
 * deserializer reports, storing each value in a builder. The nested launchTemplate and
 * snapshotConfiguration objects are passed, on the same deserializer, to their own document
 * readers before the loop resumes. Keys the descriptor does not list are skipped.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.FastLaunchConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFastLaunchConfigurationDocument(deserializer: Deserializer): FastLaunchConfiguration {
    val builder = FastLaunchConfiguration.Builder()
    val ACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accountId"))
    val ENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enabled"))
    val LAUNCHTEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("launchTemplate"))
    val MAXPARALLELLAUNCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxParallelLaunches"))
    val SNAPSHOTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("snapshotConfiguration"))

    // The loop below compares against the indexes of these registered descriptors, so a field left
    // out here would never match and would fall to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCOUNTID_DESCRIPTOR)
        field(ENABLED_DESCRIPTOR)
        field(LAUNCHTEMPLATE_DESCRIPTOR)
        field(MAXPARALLELLAUNCHES_DESCRIPTOR)
        field(SNAPSHOTCONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Keys may arrive in any order and any number of them may be missing; a missing key leaves
        // that builder property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ACCOUNTID_DESCRIPTOR.index -> builder.accountId = deserializeString()
                ENABLED_DESCRIPTOR.index -> builder.enabled = deserializeBoolean()
                // The outer deserializer is handed on, so the nested reader reads the whole
                // launchTemplate object before the next findNextFieldIndex call.
                LAUNCHTEMPLATE_DESCRIPTOR.index -> builder.launchTemplate = deserializeFastLaunchLaunchTemplateSpecificationDocument(deserializer)
                MAXPARALLELLAUNCHES_DESCRIPTOR.index -> builder.maxParallelLaunches = deserializeInt()
                SNAPSHOTCONFIGURATION_DESCRIPTOR.index -> builder.snapshotConfiguration = deserializeFastLaunchSnapshotConfigurationDocument(deserializer)
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs on the filled builder before build, so both run even when the object was
    // empty.
    builder.correctErrors()
    return builder.build()
}
