/*
 * Encodes a PutImagePolicyRequest as a JSON object holding its imageArn and policy strings,
 * returned as bytes for the request body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutImagePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

internal fun serializePutImagePolicyOperationBody(context: ExecutionContext, input: PutImagePolicyRequest): ByteArray {
    val serializer = JsonSerializer()

    val IMAGEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageArn"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGEARN_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // Null properties are left out rather than written as null: imageArn "a" with policy null
        // gives {"imageArn":"a"}, and both null gives an empty object.
        input.imageArn?.let { field(IMAGEARN_DESCRIPTOR, it) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
        endStruct()
    }
    // endStruct has already closed the object above, so the returned bytes hold the complete JSON.
    return serializer.toByteArray()
}
