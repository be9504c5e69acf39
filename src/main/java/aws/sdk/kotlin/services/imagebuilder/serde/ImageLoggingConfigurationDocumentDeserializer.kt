/*
 * Reads a JSON object whose one known key is the log group name into an ImageLoggingConfiguration,
 * skipping all other keys.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImageLoggingConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeImageLoggingConfigurationDocument(deserializer: Deserializer): ImageLoggingConfiguration {
    val builder = ImageLoggingConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the key appears twice, the later value overwrites the earlier one. For
                // {"x":1,"logGroupName":"a"}, x is skipped and logGroupName becomes a.
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

private val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))

/**
 * Registering the descriptor here gives it the index the branch above compares against. Private
 * top-level values are visible only in this file, so the same names in other files don't clash.
 */
private val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    field(LOGGROUPNAME_DESCRIPTOR)
}
