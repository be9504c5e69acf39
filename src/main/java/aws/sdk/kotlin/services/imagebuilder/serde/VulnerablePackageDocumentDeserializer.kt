/*
 * Reads one JSON object into a VulnerablePackage. Each expected key gets a field descriptor, all
 * descriptors are registered on one object descriptor, and a loop then asks the deserializer for
 * the next known field and stores its value on the builder. Keys it does not know are skipped, and
 * the loop stops when no field is left. Only then does the builder run correctErrors and build the
 * result.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.VulnerablePackage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeVulnerablePackageDocument(deserializer: Deserializer): VulnerablePackage {
    val builder = VulnerablePackage.Builder()
    // The when block below matches on each descriptor's index, so every descriptor made here must
    // also be added to OBJ_DESCRIPTOR or its branch can never match.
    val ARCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arch"))
    // epoch is the only field declared as an integer and is read with deserializeInt; every other
    // field is read as a string.
    val EPOCH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("epoch"))
    val FILEPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filePath"))
    val FIXEDINVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("fixedInVersion"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PACKAGEMANAGER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageManager"))
    val RELEASE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("release"))
    val REMEDIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("remediation"))
    val SOURCELAYERHASH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sourceLayerHash"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARCH_DESCRIPTOR)
        field(EPOCH_DESCRIPTOR)
        field(FILEPATH_DESCRIPTOR)
        field(FIXEDINVERSION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PACKAGEMANAGER_DESCRIPTOR)
        field(RELEASE_DESCRIPTOR)
        field(REMEDIATION_DESCRIPTOR)
        field(SOURCELAYERHASH_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields may come in any order. A key absent from the input leaves that builder property
        // as it was.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARCH_DESCRIPTOR.index -> builder.arch = deserializeString()
                EPOCH_DESCRIPTOR.index -> builder.epoch = deserializeInt()
                FILEPATH_DESCRIPTOR.index -> builder.filePath = deserializeString()
                FIXEDINVERSION_DESCRIPTOR.index -> builder.fixedInVersion = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PACKAGEMANAGER_DESCRIPTOR.index -> builder.packageManager = deserializeString()
                RELEASE_DESCRIPTOR.index -> builder.release = deserializeString()
                REMEDIATION_DESCRIPTOR.index -> builder.remediation = deserializeString()
                SOURCELAYERHASH_DESCRIPTOR.index -> builder.sourceLayerHash = deserializeString()
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // A null index means the object is finished. Any other unmatched index goes to
                // skipValue, which consumes that value so the next lookup starts at the following
                // key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after the loop, so it sees every property the input set, and it runs before build.
    builder.correctErrors()
    return builder.build()
}
