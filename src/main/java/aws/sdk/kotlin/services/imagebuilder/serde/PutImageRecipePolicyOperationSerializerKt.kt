/*
 * Writes a PutImageRecipePolicyRequest as one JSON object, with members named imageRecipeArn and
 * policy, and returns the finished bytes for the request body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutImageRecipePolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutImageRecipePolicyOperationBody(context: ExecutionContext, input: PutImageRecipePolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val IMAGERECIPEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageRecipeArn"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IMAGERECIPEARN_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is left out of the object rather than written as null. A request with both
        // members null gives an object with no members written.
        input.imageRecipeArn?.let { field(IMAGERECIPEARN_DESCRIPTOR, it) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
