/*
 * Builds the POST request for ListComponentBuildVersions. The serializer class fixes the method
 * and path, then serializeListComponentBuildVersionsOperationBody writes the request fields as a
 * JSON object that becomes the request body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.ListComponentBuildVersionsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class ListComponentBuildVersionsOperationSerializer : HttpSerializer.NonStreaming<ListComponentBuildVersionsRequest> {
    override fun serialize(context: ExecutionContext, input: ListComponentBuildVersionsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/ListComponentBuildVersions"
        val payload = serializeListComponentBuildVersionsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // only set the content-type header if there is one
        if (builder.body !is HttpBody.Empty) {
            // setMissing adds the header only when it is absent, so a Content-Type already set on
            // the builder is kept.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * Each field is written only when it is non-null. An input whose three fields are all null
 * therefore still serializes as an empty JSON object rather than an empty byte array.
 */
private fun serializeListComponentBuildVersionsOperationBody(context: ExecutionContext, input: ListComponentBuildVersionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val COMPONENTVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentVersionArn"))
    // maxResults is written as a JSON number and the other two fields as strings. The
    // JsonSerialName values are the exact JSON keys that appear in the body.
    val MAXRESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxResults"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(COMPONENTVERSIONARN_DESCRIPTOR)
        field(MAXRESULTS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.componentVersionArn?.let { field(COMPONENTVERSIONARN_DESCRIPTOR, it) }
        input.maxResults?.let { field(MAXRESULTS_DESCRIPTOR, it) }
        input.nextToken?.let { field(NEXTTOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
