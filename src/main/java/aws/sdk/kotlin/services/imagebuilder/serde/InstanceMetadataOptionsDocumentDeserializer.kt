/*
 * Parses an InstanceMetadataOptions object from JSON. The loop matches each key to one of two
 * descriptors, reading httpPutResponseHopLimit as an Int and httpTokens as a string. It skips
 * other keys and returns the built result.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.InstanceMetadataOptions
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInstanceMetadataOptionsDocument(deserializer: Deserializer): InstanceMetadataOptions {
    val builder = InstanceMetadataOptions.Builder()
    val HTTPPUTRESPONSEHOPLIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("httpPutResponseHopLimit"))
    val HTTPTOKENS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("httpTokens"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(HTTPPUTRESPONSEHOPLIMIT_DESCRIPTOR)
        field(HTTPTOKENS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // deserializeInt reads the hop limit as a 32-bit Int, so
                // {"httpPutResponseHopLimit":2} sets it to 2. A key missing from the input leaves
                // that builder property untouched.
                HTTPPUTRESPONSEHOPLIMIT_DESCRIPTOR.index -> builder.httpPutResponseHopLimit = deserializeInt()
                HTTPTOKENS_DESCRIPTOR.index -> builder.httpTokens = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
