/*
 * Writes a FastLaunchLaunchTemplateSpecification as a JSON object with up to three string members:
 * id, name and version. Each key is emitted only when its value is non-null, so any mix of the
 * three can appear.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.FastLaunchLaunchTemplateSpecification
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeFastLaunchLaunchTemplateSpecificationDocument(serializer: Serializer, input: FastLaunchLaunchTemplateSpecification) {
    val LAUNCHTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateId"))
    val LAUNCHTEMPLATENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateName"))
    val LAUNCHTEMPLATEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("launchTemplateVersion"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHTEMPLATEID_DESCRIPTOR)
        field(LAUNCHTEMPLATENAME_DESCRIPTOR)
        field(LAUNCHTEMPLATEVERSION_DESCRIPTOR)
    }
    // With every member null, the struct is still written, as an empty object, because
    // serializeStruct opens and closes it regardless.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.launchTemplateId?.let { field(LAUNCHTEMPLATEID_DESCRIPTOR, it) }
        input.launchTemplateName?.let { field(LAUNCHTEMPLATENAME_DESCRIPTOR, it) }
        // The version is written as a string like the other two members, so whatever text the
        // input holds is emitted as is.
        input.launchTemplateVersion?.let { field(LAUNCHTEMPLATEVERSION_DESCRIPTOR, it) }
    }
}
