/*
 * Encodes a PutContainerRecipePolicyRequest as a JSON object with the keys containerRecipeArn and
 * policy, returning the bytes that PutContainerRecipePolicyOperationSerializer sets as the request
 * body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutContainerRecipePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutContainerRecipePolicyOperationBody(context: ExecutionContext, input: PutContainerRecipePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor pairs a string kind with its JSON key, and the same objects are registered
    // on objDescriptor and then passed to field() inside serializeStruct.
    val CONTAINERRECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("containerRecipeArn"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONTAINERRECIPEARN_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null properties are omitted, so a request with only policy set produces an object whose
        // single key is policy.
        input.containerRecipeArn?.let { field(CONTAINERRECIPEARN_DESCRIPTOR, it) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
