/*
 * Reads a JSON object into an ImagePackage, taking the package name and version as strings and
 * skipping any other keys.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ImagePackage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeImagePackageDocument(deserializer: Deserializer): ImagePackage {
    val builder = ImagePackage.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order. For
            // {"packageVersion":"2","other":1,"packageName":"a"}, the loop sets the version to 2,
            // skips other, sets the name to a, then gets null and stops.
            when (findNextFieldIndex()) {
                PACKAGENAME_DESCRIPTOR.index -> builder.packageName = deserializeString()

                PACKAGEVERSION_DESCRIPTOR.index -> builder.packageVersion = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}

private val PACKAGENAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageName"))

private val PACKAGEVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("packageVersion"))

/**
 * The order of registration here fixes each descriptor's index, which is what the branches above
 * match on.
 */
private val OBJ_DESCRIPTOR = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
    field(PACKAGENAME_DESCRIPTOR)
    field(PACKAGEVERSION_DESCRIPTOR)
}
