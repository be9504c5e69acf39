/*
 * Reads one JSON object into a Component by matching each incoming field name to a descriptor and
 * storing its value on a Component.Builder. Lists and the tags map are collected into fresh
 * mutable collections, and nested structures are handed to other document readers that consume
 * from the same deserializer. Fields with no matching descriptor are skipped, the loop ends when
 * no field remains, and the builder is then corrected and built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Component
import aws.sdk.kotlin.services.imagebuilder.model.ComponentParameterDetail
import aws.sdk.kotlin.services.imagebuilder.model.ComponentType
import aws.sdk.kotlin.services.imagebuilder.model.Platform
import aws.sdk.kotlin.services.imagebuilder.model.ProductCodeListItem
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
 * The caller must position the deserializer at the start of a Component object; reading stops at
 * that object's end, so the same deserializer can continue with whatever follows.
 */
internal fun deserializeComponentDocument(deserializer: Deserializer): Component {
    // Properties never seen in the input keep the builder's default values, and a field repeated
    // in the input overwrites the earlier value.
    val builder = Component.Builder()
    // Each descriptor pairs a JSON key with the kind of value expected, and its index is what the
    // field loop below compares against.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CHANGEDESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("changeDescription"))
    val DATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("data"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENCRYPTED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("encrypted"))
    val KMSKEYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyId"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OBFUSCATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("obfuscate"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val PARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("parameters"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val PRODUCTCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("productCodes"))
    val PUBLISHER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publisher"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("state"))
    val SUPPORTEDOSVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("supportedOsVersions"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))

    // A descriptor left out of this block would never be matched by the loop, so its field would
    // fall through to skipValue and be silently dropped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CHANGEDESCRIPTION_DESCRIPTOR)
        field(DATA_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENCRYPTED_DESCRIPTOR)
        field(KMSKEYID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OBFUSCATE_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PARAMETERS_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(PRODUCTCODES_DESCRIPTOR)
        field(PUBLISHER_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(SUPPORTEDOSVERSIONS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Returns the matching descriptor's index, null once the object has no more fields, or
            // a value matching no case for keys this code does not know.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CHANGEDESCRIPTION_DESCRIPTOR.index -> builder.changeDescription = deserializeString()
                DATA_DESCRIPTOR.index -> builder.data = deserializeString()
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENCRYPTED_DESCRIPTOR.index -> builder.encrypted = deserializeBoolean()
                KMSKEYID_DESCRIPTOR.index -> builder.kmsKeyId = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OBFUSCATE_DESCRIPTOR.index -> builder.obfuscate = deserializeBoolean()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // Passing the outer deserializer into the element reader means each element is
                // read from the same stream position the list scope has reached.
                PARAMETERS_DESCRIPTOR.index -> builder.parameters = deserializer.deserializeList(PARAMETERS_DESCRIPTOR) {
                    val col0 = mutableListOf<ComponentParameterDetail>()
                    while (hasNextElement()) {
                        // A JSON null inside the array, such as [null], aborts the whole Component
                        // instead of producing a list with a gap.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'parameters'.")
                        val el0 = deserializeComponentParameterDetailDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is converted here, so a value outside the known Platform set is
                // handled by fromValue rather than rejected by this loop.
                PLATFORM_DESCRIPTOR.index -> builder.platform = Platform.fromValue(deserializeString())
                PRODUCTCODES_DESCRIPTOR.index -> builder.productCodes = deserializer.deserializeList(PRODUCTCODES_DESCRIPTOR) {
                    val col0 = mutableListOf<ProductCodeListItem>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'productCodes'.")
                        val el0 = deserializeProductCodeListItemDocument(deserializer)
                        col0.add(el0)
                    }
                    col0
                }
                PUBLISHER_DESCRIPTOR.index -> builder.publisher = deserializeString()
                // The state object is delegated whole, so its inner fields are matched by that
                // reader's own descriptors, not by this one.
                STATE_DESCRIPTOR.index -> builder.state = deserializeComponentStateDocument(deserializer)
                SUPPORTEDOSVERSIONS_DESCRIPTOR.index -> builder.supportedOsVersions = deserializer.deserializeList(SUPPORTEDOSVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'supportedOsVersions'.")
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // For {"env":"prod","team":"a"} this yields a two-entry map, and a repeated key
                // keeps the value that appears last.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val k0 = key()
                        // The key is read before the null check, so {"env":null} fails with an
                        // exception after the key has already been consumed.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        val v0 = deserializeString()
                        map0[k0] = v0
                    }
                    map0
                }
                // Like platform, the type string is converted through the enum's fromValue instead
                // of being checked against the descriptor.
                TYPE_DESCRIPTOR.index -> builder.type = ComponentType.fromValue(deserializeString())
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                // Breaking only on null keeps the loop going past unknown fields, which the else
                // branch consumes so the next lookup starts at a field boundary.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Runs after every field is read, so it acts on the fully populated builder just before build.
    builder.correctErrors()
    return builder.build()
}
