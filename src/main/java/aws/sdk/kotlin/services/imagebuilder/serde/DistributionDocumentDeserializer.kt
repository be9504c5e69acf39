/*
 * Reads one Distribution object by sending each recognized key to its own handler. The region
 * string is read directly, the two struct members go to their own document deserializers, and
 * three list members are collected element by element. Two of those lists call a nested
 * deserializer for each element. Every nested call is given the same Deserializer, so the read
 * position moves forward as each sub-object is consumed, and the outer loop resumes on the key
 * that follows. Null list elements stop the read, unknown keys are skipped, and the builder is
 * finished only after the object ends.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.Distribution
import aws.sdk.kotlin.services.imagebuilder.model.FastLaunchConfiguration
import aws.sdk.kotlin.services.imagebuilder.model.SsmParameterConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Each call starts from a new builder; a key missing from the payload leaves the matching builder
 * member as the builder first had it.
 */
internal fun deserializeDistributionDocument(deserializer: Deserializer): Distribution {
    val builder = Distribution.Builder()
    val CONTAINERDISTRIBUTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerDistributionConfiguration"))
    val FASTLAUNCHCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("fastLaunchConfigurations"))
    val LICENSECONFIGURATIONARNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("licenseConfigurationArns"))
    val REGION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("region"))
    val S3EXPORTCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3ExportConfiguration"))
    val SSMPARAMETERCONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ssmParameterConfigurations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONTAINERDISTRIBUTIONCONFIGURATION_DESCRIPTOR)
        field(FASTLAUNCHCONFIGURATIONS_DESCRIPTOR)
        field(LICENSECONFIGURATIONARNS_DESCRIPTOR)
        field(REGION_DESCRIPTOR)
        field(S3EXPORTCONFIGURATION_DESCRIPTOR)
        field(SSMPARAMETERCONFIGURATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The nested function gets the outer deserializer, not the struct iterator. It
                // reads the whole sub-object from the current position before the loop asks for
                // the next key.
                CONTAINERDISTRIBUTIONCONFIGURATION_DESCRIPTOR.index -> builder.containerDistributionConfiguration = deserializeContainerDistributionConfigurationDocument(deserializer)
                FASTLAUNCHCONFIGURATIONS_DESCRIPTOR.index -> builder.fastLaunchConfigurations = deserializer.deserializeList(FASTLAUNCHCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<FastLaunchConfiguration>()
                    while (hasNextElement()) {
                        // A null entry throws, with the list's JSON name in the message. For
                        // [{...}, null], the first element is built, and then the exception
                        // discards it along with the partly filled builder.
                        val el0 = if (nextHasValue()) deserializeFastLaunchConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'fastLaunchConfigurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                LICENSECONFIGURATIONARNS_DESCRIPTOR.index -> builder.licenseConfigurationArns = deserializer.deserializeList(LICENSECONFIGURATIONARNS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // Element strings are stored as they arrive. Nothing here checks their
                        // form, and only a JSON null is rejected.
                        val el0 = if (nextHasValue()) deserializeString() else throw DeserializationException("Invalid server response, missing required field from 'licenseConfigurationArns'.")
                        col0.add(el0)
                    }
                    col0
                }
                REGION_DESCRIPTOR.index -> builder.region = deserializeString()
                S3EXPORTCONFIGURATION_DESCRIPTOR.index -> builder.s3ExportConfiguration = deserializeS3ExportConfigurationDocument(deserializer)
                // Each non-null element here is one nested object, read by its own document
                // deserializer from the shared read position, the same way as in the fast launch
                // list.
                SSMPARAMETERCONFIGURATIONS_DESCRIPTOR.index -> builder.ssmParameterConfigurations = deserializer.deserializeList(SSMPARAMETERCONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<SsmParameterConfiguration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) deserializeSsmParameterConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'ssmParameterConfigurations'.")
                        col0.add(el0)
                    }
                    col0
                }
                // A null from findNextFieldIndex marks the end of the object. Only then does
                // control leave the loop and reach correctErrors.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Every branch assigns rather than merges. A key that appears twice, including a list key,
    // keeps only its later value before the builder is completed.
    builder.correctErrors()
    return builder.build()
}
