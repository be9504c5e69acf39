/*
 * Reads a full lifecycle policy object from JSON into its model. Twelve descriptors name the keys
 * the loop accepts. Scalars are read inline, and the three dates are read as epoch-second
 * instants. The resource selection and each policy detail go through their own document readers,
 * and tags are collected into a string map. Unknown keys are skipped, and the builder is built
 * only after the object is fully consumed.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicy
import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyDetail
import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyResourceType
import aws.sdk.kotlin.services.imagebuilder.model.LifecyclePolicyStatus
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeLifecyclePolicyDocument(deserializer: Deserializer): LifecyclePolicy {
    val builder = LifecyclePolicy.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dateCreated"))
    val DATELASTRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dateLastRun"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("dateUpdated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val EXECUTIONROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRole"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val POLICYDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("policyDetails"))
    val RESOURCESELECTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("resourceSelection"))
    val RESOURCETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("resourceType"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Only keys registered here can be matched by findNextFieldIndex. A key removed from this
    // block would fall to skipValue and be dropped silently.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATELASTRUN_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(EXECUTIONROLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(POLICYDETAILS_DESCRIPTOR)
        field(RESOURCESELECTION_DESCRIPTOR)
        field(RESOURCETYPE_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // All three timestamps are numbers of seconds since the Unix epoch, read with
                // EPOCH_SECONDS rather than a date-time string format.
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATELASTRUN_DESCRIPTOR.index -> builder.dateLastRun = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DATEUPDATED_DESCRIPTOR.index -> builder.dateUpdated = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                EXECUTIONROLE_DESCRIPTOR.index -> builder.executionRole = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // Elements are collected in array order into a fresh list, so an empty array gives
                // an empty list rather than null.
                POLICYDETAILS_DESCRIPTOR.index -> builder.policyDetails = deserializer.deserializeList(POLICYDETAILS_DESCRIPTOR) {
                    val col0 = mutableListOf<LifecyclePolicyDetail>()
                    while (hasNextElement()) {
                        // A JSON null inside policyDetails aborts the whole policy read with
                        // DeserializationException instead of leaving a gap. Each non-null element
                        // is read by the detail reader from the same deserializer, which advances
                        // past it.
                        val el0 = if (nextHasValue()) deserializeLifecyclePolicyDetailDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'policyDetails'.")
                        col0.add(el0)
                    }
                    col0
                }
                // Nested objects share this deserializer, so the nested reader must consume its
                // whole object before the loop resumes looking for the next key here.
                RESOURCESELECTION_DESCRIPTOR.index -> builder.resourceSelection = deserializeLifecyclePolicyResourceSelectionDocument(deserializer)
                RESOURCETYPE_DESCRIPTOR.index -> builder.resourceType = LifecyclePolicyResourceType.fromValue(deserializeString())
                STATUS_DESCRIPTOR.index -> builder.status = LifecyclePolicyStatus.fromValue(deserializeString())
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // Tag values must be non-null, and a null value throws. A repeated tag key
                        // overwrites the earlier entry in map0.
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        map0[k0] = v0
                    }
                    map0
                }
                // When no further key remains, the loop ends. correctErrors and build then run on
                // whatever fields were set, and absent keys are left as the builder holds them.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
