/*
 * Reads a FastLaunchLaunchTemplateSpecification from a JSON object. Three string fields are
 * matched by descriptor index and stored in a builder, using the same loop-until-null pattern as
 * the configuration reader, which calls this function for its launchTemplate key.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.FastLaunchLaunchTemplateSpecification
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeFastLaunchLaunchTemplateSpecificationDocument(deserializer: Deserializer): FastLaunchLaunchTemplateSpecification {
    val builder = FastLaunchLaunchTemplateSpecification.Builder()
    val LAUNCHTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateId"))
    val LAUNCHTEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateName"))
    val LAUNCHTEMPLATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateVersion"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHTEMPLATEID_DESCRIPTOR)
        field(LAUNCHTEMPLATENAME_DESCRIPTOR)
        field(LAUNCHTEMPLATEVERSION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // For example, {"launchTemplateId":"a","launchTemplateName":"b","extra":1} sets the id
            // to "a" and the name to "b", skips extra, and leaves the version unset. If a key
            // repeats, the later value overwrites the earlier one.
            when (findNextFieldIndex()) {
                LAUNCHTEMPLATEID_DESCRIPTOR.index -> builder.launchTemplateId = deserializeString()
                LAUNCHTEMPLATENAME_DESCRIPTOR.index -> builder.launchTemplateName = deserializeString()
                LAUNCHTEMPLATEVERSION_DESCRIPTOR.index -> builder.launchTemplateVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors is applied before build, so a spec with some or all keys missing still goes
    // through it.
    builder.correctErrors()
    return builder.build()
}
