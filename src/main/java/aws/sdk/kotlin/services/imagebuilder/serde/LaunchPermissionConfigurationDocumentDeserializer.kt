/*
 * Reads a JSON object into a LaunchPermissionConfiguration by filling its builder from up to four
 * string-list fields and then building it. The field descriptors are created on each call and
 * registered in an object descriptor. The struct loop uses that object descriptor to map each
 * incoming key to a descriptor index, and the matching branch reads the list and assigns it to the
 * builder. Keys it does not recognise are skipped, and the loop ends when the object has no more
 * fields.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LaunchPermissionConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeLaunchPermissionConfigurationDocument(deserializer: Deserializer): LaunchPermissionConfiguration {
    val builder = LaunchPermissionConfiguration.Builder()
    // Each JSON name must match the incoming key exactly, and the when branches compare against
    // the index this descriptor gets once it is added to OBJ_DESCRIPTOR.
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
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // If a key appears twice, the later list replaces the earlier one, because each branch
            // assigns to the builder rather than appending.
            when (findNextFieldIndex()) {
                ORGANIZATIONARNS_DESCRIPTOR.index -> builder.organizationArns =
                    deserializer.deserializeList(ORGANIZATIONARNS_DESCRIPTOR) {
                        // An empty JSON array produces an empty list, not null, while a field
                        // missing from the input leaves that builder property as it was.
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            // A JSON null element stops the whole read with
                            // DeserializationException instead of being stored, so every list
                            // built here holds only non-null strings.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'organizationArns'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                // The same null-element rule applies to the other three lists, with each message
                // naming its own field.
                ORGANIZATIONALUNITARNS_DESCRIPTOR.index -> builder.organizationalUnitArns =
                    deserializer.deserializeList(ORGANIZATIONALUNITARNS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'organizationalUnitArns'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                USERGROUPS_DESCRIPTOR.index -> builder.userGroups =
                    deserializer.deserializeList(USERGROUPS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'userGroups'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                USERIDS_DESCRIPTOR.index -> builder.userIds =
                    deserializer.deserializeList(USERIDS_DESCRIPTOR) {
                        val col0 = mutableListOf<kotlin.String>()
                        while (hasNextElement()) {
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'userIds'.")
                            val el0 = deserializeString()
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read and just before build, so it sees
    // the final values taken from the input.
    builder.correctErrors()
    return builder.build()
}
