/*
 * Reads a JSON object into an SsmParameterConfiguration by filling a builder from amiAccountId,
 * dataType and parameterName, then builds it when the object ends. It reads the same three JSON
 * names that the serializer in the next file writes.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.SsmParameterConfiguration
import aws.sdk.kotlin.services.imagebuilder.model.SsmParameterDataType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSsmParameterConfigurationDocument(deserializer: Deserializer): SsmParameterConfiguration {
    val builder = SsmParameterConfiguration.Builder()
    val AMIACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amiAccountId"))

    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))

    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameterName"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIACCOUNTID_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(PARAMETERNAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                AMIACCOUNTID_DESCRIPTOR.index -> builder.amiAccountId = deserializeString()
                // The descriptor is marked Enum, but the value is read as a plain string and
                // converted to SsmParameterDataType by fromValue.
                DATATYPE_DESCRIPTOR.index -> builder.dataType = SsmParameterDataType.fromValue(deserializeString())
                PARAMETERNAME_DESCRIPTOR.index -> builder.parameterName = deserializeString()
                // Null ends the object; keys not listed above are skipped, and a repeated key
                // overwrites its builder field, so the last value wins.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Keys missing from the payload leave their builder fields unset until this step, which runs
    // just before build.
    builder.correctErrors()
    return builder.build()
}
