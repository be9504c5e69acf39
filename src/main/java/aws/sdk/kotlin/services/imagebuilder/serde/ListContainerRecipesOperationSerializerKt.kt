/*
 * Encodes a ListContainerRecipesRequest as the JSON request body, with up to four top-level keys:
 * filters, maxResults, nextToken and owner. Each descriptor names one JSON key, and the object
 * descriptor groups them for serializeStruct.
 */
@file:JvmName("ListContainerRecipesOperationSerializerKt")

package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ListContainerRecipesRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializeListContainerRecipesOperationBody(context: ExecutionContext, input: ListContainerRecipesRequest) : ByteArray {
        val serializer = JsonSerializer()
        val filtersDescriptor = SdkFieldDescriptor(SerialKind.List, JsonSerialName("filters"))
        val maxResultsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
        val nextTokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
        val ownerDescriptor = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("owner"))
        val objDescriptor = SdkObjectDescriptor.build {
            field(filtersDescriptor)
            field(maxResultsDescriptor)
            field(nextTokenDescriptor)
            field(ownerDescriptor)
            
        }
        
        
        // Every input property is optional, and a null one is left out rather than written as JSON
        // null. For example, a request with only maxResults = 25 produces {"maxResults":25}.
        serializer.serializeStruct(objDescriptor) {

            input.filters?.let { 
                listField(filtersDescriptor) {
                    // Each filter is written through serializeFilterDocument, and the list keeps
                    // the input order.
                    for (el0 in it) {
                        serializeSdkSerializable(asSdkSerializable(el0, ::serializeFilterDocument))
                    }
                }
            }

            input.maxResults?.let { field(maxResultsDescriptor, it) }

            input.nextToken?.let { field(nextTokenDescriptor, it) }

            // The owner enum is sent as its value string, not as the Kotlin constant's name.
            input.owner?.let { field(ownerDescriptor, it.value) }

        }
        return serializer.toByteArray()
        
    }
