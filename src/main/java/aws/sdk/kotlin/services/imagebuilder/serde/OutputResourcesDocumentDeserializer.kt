/*
 * Reads a JSON object into OutputResources through its builder, filling the "amis" and
 * "containers" lists by handing each element to deserializeAmiDocument or
 * deserializeContainerDocument. Fields may arrive in any order; the loop runs until the object
 * ends, and unrecognised keys are skipped. Only after every field is read does the builder go
 * through correctErrors and build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Ami
import aws.sdk.kotlin.services.imagebuilder.model.Container
import aws.sdk.kotlin.services.imagebuilder.model.OutputResources
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeOutputResourcesDocument(deserializer: Deserializer): OutputResources {
    val builder = OutputResources.Builder()
    val AMIS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("amis"))
    val CONTAINERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("containers"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AMIS_DESCRIPTOR)
        field(CONTAINERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex yields the descriptor index of the next known key, or null once
            // the object is closed.
            when (findNextFieldIndex()) {
                // Assignment replaces the list outright, so a repeated "amis" key keeps only its
                // last array.
                AMIS_DESCRIPTOR.index -> builder.amis =
                    deserializer.deserializeList(AMIS_DESCRIPTOR) {
                        val col0 = mutableListOf<Ami>()
                        while (hasNextElement()) {
                            // A null element aborts the whole read rather than being dropped; for
                            // example, [{...}, null] throws at the second element.
                            val el0 = if (nextHasValue()) { deserializeAmiDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'amis'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                CONTAINERS_DESCRIPTOR.index -> builder.containers =
                    deserializer.deserializeList(CONTAINERS_DESCRIPTOR) {
                        val col0 = mutableListOf<Container>()
                        while (hasNextElement()) {
                            // Same rule as for amis: a null container entry throws instead of
                            // being skipped.
                            val el0 = if (nextHasValue()) { deserializeContainerDocument(deserializer) } else { throw DeserializationException("Invalid server response, missing required field from 'containers'.") }
                            col0.add(el0)
                        }
                        col0
                    }
                // Reaching the end of the object is the loop's only normal exit.
                null -> break@loop
                // unknown fields are ignored
                else -> skipValue()
            }
        }
    }
    // Runs on the builder after all fields are read, so it sees the final state, including lists
    // left unset because their keys never appeared.
    builder.correctErrors()
    return builder.build()
}
