/*
 * Writes RegisterImageOptions as a struct into a serializer supplied by the caller, so the struct
 * can sit inside a larger document. It returns nothing and leaves finishing the output to the
 * caller.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.RegisterImageOptions
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeRegisterImageOptionsDocument(serializer: Serializer, input: RegisterImageOptions) {
    val SECUREBOOTENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("secureBootEnabled"))
    val UEFIDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("uefiData"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECUREBOOTENABLED_DESCRIPTOR)
        field(UEFIDATA_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // secureBootEnabled is written as a boolean and uefiData as a string, and either one is
        // left out when it is null.
        input.secureBootEnabled?.let { field(SECUREBOOTENABLED_DESCRIPTOR, it) }
        input.uefiData?.let { field(UEFIDATA_DESCRIPTOR, it) }
    }
}
