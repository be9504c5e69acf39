/*
 * Reads a DistributionConfiguration from one JSON object through the generic Deserializer.
 * Descriptors for the known keys are registered in an object descriptor. A loop then repeatedly
 * asks for the next field's index and stores each recognized value on a builder. Nested
 * distributions are read element by element by deserializeDistributionDocument, and tags are read
 * as a string-to-string map. A null index ends the loop, after which the builder is corrected and
 * built.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Distribution
import aws.sdk.kotlin.services.imagebuilder.model.DistributionConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDistributionConfigurationDocument(deserializer: Deserializer): DistributionConfiguration {
    val builder = DistributionConfiguration.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DATECREATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateCreated"))
    val DATEUPDATED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("dateUpdated"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val DISTRIBUTIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("distributions"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(DATECREATED_DESCRIPTOR)
        field(DATEUPDATED_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(DISTRIBUTIONS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TIMEOUTMINUTES_DESCRIPTOR)
    }

    // The loop runs inside deserializeStruct, so findNextFieldIndex only walks the fields of this
    // object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                // Indexes come from the descriptors registered in OBJ_DESCRIPTOR, so every
                // descriptor matched here must also be registered there.
                when(findNextFieldIndex()) {
                        ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                        // Both dates are stored as raw strings; no date parsing happens here.
                        DATECREATED_DESCRIPTOR.index -> builder.dateCreated = deserializeString()
                        DATEUPDATED_DESCRIPTOR.index -> builder.dateUpdated = deserializeString()
                        DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                        // The list is read from the same deserializer; a null element is not
                        // skipped but throws, so one null entry fails the whole response.
                        DISTRIBUTIONS_DESCRIPTOR.index -> builder.distributions = deserializer.deserializeList(DISTRIBUTIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<Distribution>()
                        while(hasNextElement()) {
                            // The element reader is given the same deserializer and continues from
                            // the current position in the stream.
                            val el0 = if (nextHasValue()) { deserializeDistributionDocument(deserializer)  } else { throw DeserializationException("Invalid server response, missing required field from 'distributions'.") }
                            col0.add(el0)
                        }
                        col0
                        }
                        NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                        // A key repeated in the JSON overwrites the earlier value, because entries
                        // are stored with col0[k0].
                        TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val col0 = mutableMapOf<String, String>()
                        while(hasNextEntry()) {
                            val k0 = key()
                            // A tag whose value is null throws instead of being stored.
                            val v0 = if (nextHasValue()) { deserializeString()  } else { throw DeserializationException("Invalid server response, missing required field from 'tags'.") }
                            col0[k0] = v0
                        }
                        col0
                        }
                        TIMEOUTMINUTES_DESCRIPTOR.index -> builder.timeoutMinutes = deserializeInt()
                        // Null means the object has no more fields; any key not matched above
                        // falls to skipValue, which consumes its value so the next lookup stays
                        // aligned.
                        null -> break@loop
                        else -> skipValue()
                    }
                }
        }
    // correctErrors runs after every field has been read and before build, so it sees the
    // builder's final state.
    builder.correctErrors()
    return builder.build()
}
