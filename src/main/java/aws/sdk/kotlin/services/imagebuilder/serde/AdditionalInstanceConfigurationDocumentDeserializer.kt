/*
 * Reads a JSON object into AdditionalInstanceConfiguration, keeping only userDataOverride as a
 * string and skipping every other key, then runs correctErrors and builds.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.AdditionalInstanceConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads extra build-instance settings. "systemsManagerAgent" has no model class yet and is skipped.
 */
internal fun deserializeAdditionalInstanceConfigurationDocument(deserializer: Deserializer): AdditionalInstanceConfiguration {
    val builder = AdditionalInstanceConfiguration.Builder()
    val USERDATAOVERRIDE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("userDataOverride"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(USERDATAOVERRIDE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Each pass reads one key; the loop ends when findNextFieldIndex returns null at the
        // closing brace, so an empty object yields a builder with nothing set.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // userDataOverride is stored as an opaque string; no decoding happens here.
                USERDATAOVERRIDE_DESCRIPTOR.index -> builder.userDataOverride = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
