/*
 * Reads one JSON object describing an infrastructure configuration into an
 * InfrastructureConfiguration through a builder. Seventeen field descriptors are registered on an
 * object descriptor, and a read loop asks the deserializer for the next recognized field index.
 * Each index goes to a scalar read, a nested struct reader or an inline list or map loop. Unknown
 * keys are skipped, the loop ends when no field remains, and the builder passes through
 * correctErrors before build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.InfrastructureConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeInfrastructureConfigurationDocument(deserializer: Deserializer): InfrastructureConfiguration {
    // The builder collects values as keys arrive, so JSON key order does not matter. A key that
    // appears twice is assigned twice, and the later value wins.
    val builder = InfrastructureConfiguration.Builder()
    // Each descriptor pairs a wire kind with the exact JSON key. If the key text does not match
    // the response spelling, that key falls to the skip branch and its builder property is never
    // assigned.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateUpdated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val INSTANCEMETADATAOPTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("instanceMetadataOptions"))
    val INSTANCEPROFILENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("instanceProfileName"))
    val INSTANCETYPES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("instanceTypes"))
    val KEYPAIR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("keyPair"))
    val LOGGING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("logging"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val PLACEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("placement"))
    val RESOURCETAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("resourceTags"))
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("securityGroupIds"))
    val SNSTOPICARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("snsTopicArn"))
    val SUBNETID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("subnetId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TERMINATEINSTANCEONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("terminateInstanceOnFailure"))
    // The when below matches against each descriptor's index within this object descriptor. A
    // descriptor must be added here as well as declared above, or its branch never matches.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build { 
        field(ARN_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(INSTANCEMETADATAOPTIONS_DESCRIPTOR)
        field(INSTANCEPROFILENAME_DESCRIPTOR)
        field(INSTANCETYPES_DESCRIPTOR)
        field(KEYPAIR_DESCRIPTOR)
        field(LOGGING_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(PLACEMENT_DESCRIPTOR)
        field(RESOURCETAGS_DESCRIPTOR)
        field(SECURITYGROUPIDS_DESCRIPTOR)
        field(SNSTOPICARN_DESCRIPTOR)
        field(SUBNETID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TERMINATEINSTANCEONFAILURE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each iteration handles exactly one key: it reads that key's whole value, including
            // nested objects and collections, before asking for the next index.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DATEUPDATED_DESCRIPTOR.index -> builder.dateUpdated = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                // The nested reader gets this same deserializer instance, not a new one, so it
                // consumes the instanceMetadataOptions object where the read currently stands.
                INSTANCEMETADATAOPTIONS_DESCRIPTOR.index -> builder.instanceMetadataOptions = deserializeInstanceMetadataOptionsDocument(deserializer)
                INSTANCEPROFILENAME_DESCRIPTOR.index -> builder.instanceProfileName = deserializeString()
                // Elements are kept in wire order. An empty array yields an empty list, which is
                // still assigned to the property.
                INSTANCETYPES_DESCRIPTOR.index -> builder.instanceTypes = buildList { 
                    deserializer.deserializeList(INSTANCETYPES_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // A null element is rejected. For ["t3.micro", null], the first
                            // element is added, then the second throws, and the partly built list
                            // is lost with the exception.
                            val col0 = if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'instanceTypes'.")
                            } else {
                                deserializeString()
                            }
                            add(col0)
                        }
                    }
                }
                KEYPAIR_DESCRIPTOR.index -> builder.keyPair = deserializeString()
                LOGGING_DESCRIPTOR.index -> builder.logging = deserializeLoggingDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                PLACEMENT_DESCRIPTOR.index -> builder.placement = deserializePlacementDocument(deserializer)
                // Each key is read before its value is checked. {"env":"dev"} puts env to dev,
                // while {"env":null} throws. A repeated key goes through put again, so the last
                // value is kept.
                RESOURCETAGS_DESCRIPTOR.index -> builder.resourceTags = buildMap<String, String> { 
                    deserializer.deserializeMap(RESOURCETAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value0 = if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'resourceTags'.")
                            } else {
                                deserializeString()
                            }
                            put(key0, value0)
                        }
                    }
                }
                // This follows the same rule as instanceTypes, so every element must be a non-null
                // string.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = buildList { 
                    deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            val col0 = if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'securityGroupIds'.")
                            } else {
                                deserializeString()
                            }
                            add(col0)
                        }
                    }
                }
                SNSTOPICARN_DESCRIPTOR.index -> builder.snsTopicArn = deserializeString()
                SUBNETID_DESCRIPTOR.index -> builder.subnetId = deserializeString()
                // This follows the same entry rules as resourceTags but is stored in the separate
                // tags property.
                TAGS_DESCRIPTOR.index -> builder.tags = buildMap<String, String> { 
                    deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        while (hasNextEntry()) {
                            val key0 = key()
                            val value0 = if (!nextHasValue()) {
                                throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            } else {
                                deserializeString()
                            }
                            put(key0, value0)
                        }
                    }
                }
                // If the key is absent, this property is never assigned here.
                TERMINATEINSTANCEONFAILURE_DESCRIPTOR.index -> builder.terminateInstanceOnFailure = deserializeBoolean()
                // A null index means the object has no fields left and ends the labelled loop. The
                // else branch after it consumes and discards the value of any unmatched index,
                // such as an unrecognized key, so reading moves on to the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder only after every field has been read, and build
    // follows it.
    return builder.correctErrors()
        .build()
}
