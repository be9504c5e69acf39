/*
 * Builds a ProductCodeListItem from a JSON object holding an id string and a type enum. The loop
 * ends when findNextFieldIndex yields no key.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ProductCodeListItem
import aws.sdk.kotlin.services.imagebuilder.model.ProductCodeType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one product code of a component.
 */
internal fun deserializeProductCodeListItemDocument(deserializer: Deserializer): ProductCodeListItem {
    val builder = ProductCodeListItem.Builder()
    val PRODUCTCODEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("productCodeId"))
    val PRODUCTCODETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("productCodeType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PRODUCTCODEID_DESCRIPTOR)
        field(PRODUCTCODETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PRODUCTCODEID_DESCRIPTOR.index -> builder.productCodeId = deserializeString()
                // The type string goes through ProductCodeType.fromValue, while the id is kept
                // exactly as read.
                PRODUCTCODETYPE_DESCRIPTOR.index -> builder.productCodeType = ProductCodeType.fromValue(deserializeString())
                // Keys other than productCodeId and productCodeType are consumed by skipValue, so
                // extra keys in the body do not break the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs before build, once every key of the object has been handled.
    builder.correctErrors()
    return builder.build()
}
