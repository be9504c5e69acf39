/*
 * Reads one JSON object into a Container: region as a string and imageUris as an array of strings
 * collected by deserializeList, with every other key skipped before correctErrors and build run.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Container
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one output container: its Region and image URIs.
 */
internal fun deserializeContainerDocument(deserializer: Deserializer): Container {
    val builder = Container.Builder()
    val IMAGEURIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("imageUris"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEURIS_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // Each imageUris key builds a new list, so the last occurrence wins; [] stores an
                // empty list rather than leaving the field unset.
                IMAGEURIS_DESCRIPTOR.index -> builder.imageUris = deserializer.deserializeList(IMAGEURIS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null element throws DeserializationException, so ["uri-a", null]
                        // fails the whole Container read instead of dropping the null.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'imageUris'.")
                        col0.add(el0)
                    }
                    col0
                }
                // region is stored as given; no lookup or check of it happens here.
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
