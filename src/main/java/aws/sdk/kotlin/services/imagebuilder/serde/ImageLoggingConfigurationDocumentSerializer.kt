/*
 * Writes an ImageLoggingConfiguration as a JSON object, emitting the log group name under its wire
 * name only when it is set.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImageLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeImageLoggingConfigurationDocument(serializer: Serializer, input: ImageLoggingConfiguration) {

    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null logGroupName leaves the field out, so an unset configuration is written as an
            // object with no fields.
            input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        }
        .endStruct()
}

private val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))

private val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    field(LOGGROUPNAME_DESCRIPTOR)
}
