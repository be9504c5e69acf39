/*
 * Encodes a PutComponentPolicyRequest as a JSON object keyed componentArn and policy, and returns
 * the bytes that PutComponentPolicyOperationSerializer wraps as the request body.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.PutComponentPolicyRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutComponentPolicyOperationBody(context: ExecutionContext, input: PutComponentPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // Both descriptors are rebuilt on each call and declare a string value under a fixed JSON key;
    // the same objects are registered on objDescriptor and later passed to field(), so each key
    // name is written once.
    val COMPONENTARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("componentArn"))
    val POLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("policy"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(COMPONENTARN_DESCRIPTOR)
        field(POLICY_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // A null property is left out rather than written as null, so a request with only
        // componentArn set yields an object with just that key.
        input.componentArn?.let { field(COMPONENTARN_DESCRIPTOR, it) }
        input.policy?.let { field(POLICY_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
