/*
 * Writes an SsmParameterConfiguration as a JSON object, using the three names that the
 * deserializer above reads.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.SsmParameterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeSsmParameterConfigurationDocument(serializer: Serializer, input: SsmParameterConfiguration) {
    val AMIACCOUNTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("amiAccountId"))
    val DATATYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("dataType"))
    val PARAMETERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("parameterName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIACCOUNTID_DESCRIPTOR)
        field(DATATYPE_DESCRIPTOR)
        field(PARAMETERNAME_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // amiAccountId and dataType are written only when they are non-null, while parameterName
        // is always passed. Fields come out in the order of these calls rather than the descriptor
        // order, so parameterName precedes dataType.
        input.amiAccountId?.let { field(AMIACCOUNTID_DESCRIPTOR, it) }
        field(PARAMETERNAME_DESCRIPTOR, input.parameterName)
        // dataType is written through its value property, the form that
        // SsmParameterDataType.fromValue reads back.
        input.dataType?.let { field(DATATYPE_DESCRIPTOR, it.value) }
    }
}
