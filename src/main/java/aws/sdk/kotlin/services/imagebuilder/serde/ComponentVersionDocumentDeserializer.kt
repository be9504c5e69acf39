/*
 * Reads one ComponentVersion JSON object from a Deserializer and returns the built model. Field
 * descriptors map each JSON key to a value kind, and the object descriptor groups them.
 * deserializeStruct then walks the object while a when on the field index writes each value into a
 * ComponentVersion.Builder. Enum keys arrive as strings and are converted through fromValue. List
 * keys are read element by element, with product codes handed to
 * deserializeProductCodeListItemDocument. A key absent from the input leaves its builder property
 * untouched, and build runs only after the loop ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ComponentStatus
import aws.sdk.kotlin.services.imagebuilder.model.ComponentType
import aws.sdk.kotlin.services.imagebuilder.model.ComponentVersion
import aws.sdk.kotlin.services.imagebuilder.model.Platform
import aws.sdk.kotlin.services.imagebuilder.model.ProductCodeListItem
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeComponentVersionDocument(deserializer: Deserializer): ComponentVersion {
    val builder = ComponentVersion.Builder()
    // The descriptors are built fresh on each call, and JsonSerialName ties each one to its exact
    // JSON key, so a spelling change here stops that key from being read.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val OWNER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("owner"))
    val PLATFORM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("platform"))
    val PRODUCTCODES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("productCodes"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val SUPPORTEDOSVERSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("supportedOsVersions"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val VERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("version"))
    // The when below matches findNextFieldIndex against each descriptor's index, so every
    // descriptor has to be registered here to be recognized.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(OWNER_DESCRIPTOR)
        field(PLATFORM_DESCRIPTOR)
        field(PRODUCTCODES_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(SUPPORTEDOSVERSIONS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VERSION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // findNextFieldIndex returns null once the object has no more keys. An unknown key
            // gives an index that matches no listed descriptor, and that case goes to skipValue so
            // the reader moves past its value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                OWNER_DESCRIPTOR.index -> builder.owner = deserializeString()
                // The value is read as a plain string first and then turned into the Platform
                // enum; status and type follow the same pattern.
                PLATFORM_DESCRIPTOR.index -> builder.platform = deserializeString().let { Platform.fromValue(it) }
                PRODUCTCODES_DESCRIPTOR.index -> builder.productCodes = deserializer.deserializeList(PRODUCTCODES_DESCRIPTOR) {
                    val col0 = mutableListOf<ProductCodeListItem>()
                    while (hasNextElement()) {
                        // A null element is rejected rather than added: [null] throws
                        // DeserializationException, while [] yields an empty list.
                        val el0 = if (nextHasValue()) deserializeProductCodeListItemDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'productCodes'.")
                        col0.add(el0)
                    }
                    col0
                }
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ComponentStatus.fromValue(it) }
                SUPPORTEDOSVERSIONS_DESCRIPTOR.index -> builder.supportedOsVersions = deserializer.deserializeList(SUPPORTEDOSVERSIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'supportedOsVersions'.")
                        col0.add(el0)
                    }
                    col0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ComponentType.fromValue(it) }
                VERSION_DESCRIPTOR.index -> builder.version = deserializeString()
                null -> {
                    // correctErrors runs once, after the last key has been read, so every value
                    // set above is already in the builder before the loop exits and build runs.
                    builder.correctErrors()
                    break@loop
                }
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
