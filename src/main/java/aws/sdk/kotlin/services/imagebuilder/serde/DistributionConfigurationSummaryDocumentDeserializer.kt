/*
 * Reads one JSON object from the given Deserializer into a DistributionConfigurationSummary. Each
 * JSON key is paired with a serial kind in a field descriptor, and the descriptors are registered
 * in OBJ_DESCRIPTOR. The struct loop then asks for the index of the next recognized key and writes
 * its value into a builder until no keys remain. The "regions" list and the "tags" map are
 * collected inline, and a null element in either stops the whole read with a
 * DeserializationException. The builder is corrected and built only after the object has been
 * fully consumed.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.DistributionConfigurationSummary
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each call makes a fresh builder and fresh descriptors, so calls share no state. The deserializer
 * must be positioned at the start of the object, because deserializeStruct reads from wherever it
 * stands.
 */
internal fun deserializeDistributionConfigurationSummaryDocument(deserializer: Deserializer): DistributionConfigurationSummary {
    val builder = DistributionConfigurationSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    // dateCreated and dateUpdated are kept as the raw strings from the payload. No date parsing
    // happens here.
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateUpdated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val REGIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("regions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // findNextFieldIndex can only return the index of a field registered here. A descriptor left
    // out of this block would never match, and its key would go to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(REGIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. Keys not
        // registered in OBJ_DESCRIPTOR reach the else branch and are skipped, so an unrecognized
        // key does not fail the read.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DATEUPDATED_DESCRIPTOR.index -> builder.dateUpdated = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                REGIONS_DESCRIPTOR.index -> builder.regions = deserializer.deserializeList(REGIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element throws instead of being dropped. For example,
                        // "regions": ["a", null] keeps "a", then fails at the second element, and
                        // no summary is returned.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'regions'.")
                        col0.add(el0)
                    }
                    col0
                }
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        val v0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        // A repeated key overwrites the earlier entry, so {"k":"1","k":"2"} leaves
                        // k mapped to "2". A null value throws in the same way as in the regions
                        // list.
                        col0[k0] = v0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // This runs after every key has been read and before build(), so any adjustment it makes sees
    // the complete set of values.
    builder.correctErrors()
    return builder.build()
}
