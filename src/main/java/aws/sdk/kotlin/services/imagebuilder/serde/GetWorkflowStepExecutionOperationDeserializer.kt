/*
 * Turns the HTTP response of GetWorkflowStepExecution into a GetWorkflowStepExecutionResponse, or
 * throws an ImagebuilderException. The deserializer class checks the status first. A non-success
 * status goes to throwGetWorkflowStepExecutionError, which never returns. A success status passes
 * the JSON body to deserializeGetWorkflowStepExecutionOperationBody, which fills a shared builder
 * one field at a time. The builder is then corrected and built, so the order is: status check,
 * body read, correctErrors, build.
 */
package aws.sdk.kotlin.services.imagebuilder.serde

import aws.sdk.kotlin.services.imagebuilder.model.GetWorkflowStepExecutionResponse
import aws.sdk.kotlin.services.imagebuilder.model.ImagebuilderException
import aws.sdk.kotlin.services.imagebuilder.model.WorkflowStepExecutionRollbackStatus
import aws.sdk.kotlin.services.imagebuilder.model.WorkflowStepExecutionStatus
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer

class GetWorkflowStepExecutionOperationDeserializer : HttpDeserializer.NonStreaming<GetWorkflowStepExecutionResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetWorkflowStepExecutionResponse {
        // The error function's return type is Nothing, so on a non-success status the code below
        // this line never runs.
        if (!call.response.status.isSuccess()) throwGetWorkflowStepExecutionError(context, call, payload)
        val builder = GetWorkflowStepExecutionResponse.Builder()
        // With a null payload no field is set, yet a response is still built.
        if (payload != null) { deserializeGetWorkflowStepExecutionOperationBody(builder, payload) }
        // This runs only after every field from the payload has been assigned.
        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Its return type is Nothing, so every path ends in a throw: either the parse failure below or the
 * matched exception.
 */
internal fun throwGetWorkflowStepExecutionError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing  {
    // The payload is attached to the response and carried in a copy of the call, so each per-error
    // deserializer and the metadata step receive a response that holds the body bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        // Reads the error code and message from the headers and payload using the restJson1 rules.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // re-throw because we weren't able to parse the actual response according to the protocol and that's never expected
        val e = ImagebuilderException("Failed to parse response as 'restJson1' error", ex)
        // No parsed error details exist at this point, so the metadata gets null for them.
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code picks which deserializer runs. An unlisted code, or a null one, falls to a
    // plain ImagebuilderException that carries only the parsed message.
    @Suppress("NAME_SHADOWING")
    val ex: ImagebuilderException = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ForbiddenException" -> ForbiddenExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceException" -> ServiceExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ClientException" -> ClientExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InvalidRequestException" -> InvalidRequestExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "CallRateLimitExceededException" -> CallRateLimitExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> ImagebuilderException(errorDetails.message)
    }
    // Attaches the response and the parsed details to whichever exception was chosen, including
    // the fallback, before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads a success body into the builder. The descriptors are created fresh on each call. Each JSON
 * name must match its key exactly, because any key that does not match is skipped.
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeGetWorkflowStepExecutionOperationBody(builder: GetWorkflowStepExecutionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("action"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("description"))
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("endTime"))
    val IMAGEBUILDVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("imageBuildVersionArn"))
    val INPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("inputs"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val ONFAILURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("onFailure"))
    val OUTPUTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("outputs"))
    val REQUESTID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("requestId"))
    // rollbackStatus and status are declared as Enum but are read as strings below and then
    // converted.
    val ROLLBACKSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("rollbackStatus"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("startTime"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("status"))
    val STEPEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stepExecutionId"))
    // timeoutSeconds is the only field read as an integer.
    val TIMEOUTSECONDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("timeoutSeconds"))
    val WORKFLOWBUILDVERSIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowBuildVersionArn"))
    val WORKFLOWEXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("workflowExecutionId"))
    
    // The when below matches on these descriptors' index values, so every descriptor used there
    // must be registered here.
    val DESCRIPTORS = SdkObjectDescriptor.build {
        field(ACTION_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(ENDTIME_DESCRIPTOR)
        field(IMAGEBUILDVERSIONARN_DESCRIPTOR)
        field(INPUTS_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ONFAILURE_DESCRIPTOR)
        field(OUTPUTS_DESCRIPTOR)
        field(REQUESTID_DESCRIPTOR)
        field(ROLLBACKSTATUS_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STEPEXECUTIONID_DESCRIPTOR)
        field(TIMEOUTSECONDS_DESCRIPTOR)
        field(WORKFLOWBUILDVERSIONARN_DESCRIPTOR)
        field(WORKFLOWEXECUTIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(DESCRIPTORS) {
        // Each pass reads one key. A known key is assigned to the builder and an unknown key has
        // its value skipped. The loop stops when no keys are left.
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACTION_DESCRIPTOR.index -> builder.action = deserializeString()
                DESCRIPTION_DESCRIPTOR.index -> builder.description = deserializeString()
                ENDTIME_DESCRIPTOR.index -> builder.endTime = deserializeString()
                IMAGEBUILDVERSIONARN_DESCRIPTOR.index -> builder.imageBuildVersionArn = deserializeString()
                INPUTS_DESCRIPTOR.index -> builder.inputs = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                ONFAILURE_DESCRIPTOR.index -> builder.onFailure = deserializeString()
                OUTPUTS_DESCRIPTOR.index -> builder.outputs = deserializeString()
                REQUESTID_DESCRIPTOR.index -> builder.requestId = deserializeString()
                // The raw string goes through fromValue, so the service's enum text becomes a
                // WorkflowStepExecutionRollbackStatus.
                ROLLBACKSTATUS_DESCRIPTOR.index -> builder.rollbackStatus = WorkflowStepExecutionRollbackStatus.fromValue(deserializeString())
                STARTTIME_DESCRIPTOR.index -> builder.startTime = deserializeString()
                // Same conversion as rollbackStatus, here into WorkflowStepExecutionStatus.
                STATUS_DESCRIPTOR.index -> builder.status = WorkflowStepExecutionStatus.fromValue(deserializeString())
                STEPEXECUTIONID_DESCRIPTOR.index -> builder.stepExecutionId = deserializeString()
                TIMEOUTSECONDS_DESCRIPTOR.index -> builder.timeoutSeconds = deserializeInt()
                WORKFLOWBUILDVERSIONARN_DESCRIPTOR.index -> builder.workflowBuildVersionArn = deserializeString()
                WORKFLOWEXECUTIONID_DESCRIPTOR.index -> builder.workflowExecutionId = deserializeString()
                // A null index means the object has ended.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
