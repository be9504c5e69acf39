/*
 * Checks the JSON bodies that five PUT operations build from richly populated requests, covering
 * nested structures, lists, maps, enums and booleans. The local check helper fixes the method to
 * PUT, the URL to a bare path with no query string and the Content-Type to JSON, then compares the
 * body text exactly. One shared workflow configuration and its expected JSON fragment are spliced
 * into both pipeline tests, so the two must change together. Every request that has a clientToken
 * sets it explicitly, which keeps the body deterministic.
 */
package aws.sdk.kotlin.services.imagebuilder

import aws.sdk.kotlin.services.imagebuilder.model.*
import aws.sdk.kotlin.services.imagebuilder.serde.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class RequestJobsTest {
    /**
     * Because the whole URL is compared to the path, any query parameter the serializer added
     * would fail the test.
     */
    private fun HttpRequestBuilder.check(path: String, body: String) {
        assertEquals(HttpMethod.PUT, method)
        assertEquals(path, url.toString())
        assertEquals("application/json", headers["Content-Type"])
        assertEquals(body, json)
    }

    /**
     * Shared by the create and update pipeline tests, where it is serialized inside their
     * workflows arrays.
     */
    private val wf = WorkflowConfiguration {
        workflowArn = "arn:wf"
        parameters = listOf(WorkflowParameter { name = "p"; value = listOf("a", "b") })
        // OnWorkflowFailure.Abort is written as "ABORT".
        onFailure = OnWorkflowFailure.Abort
    }
    /**
     * Must stay in step with the shared configuration above; since bodies are compared as exact
     * text, the member order here must match what the serializer writes for this structure.
     */
    private val wfJson = """{"workflowArn":"arn:wf","parameters":[{"name":"p","value":["a","b"]}],"onFailure":"ABORT"}"""

    /**
     * The expression body makes the check call the whole test, so no separate assertions follow.
     */
    @Test fun createContainerRecipe() = CreateContainerRecipeOperationSerializer().request(CreateContainerRecipeRequest {
        clientToken = "t"; name = "r"; semanticVersion = "1.0.0"; parentImage = "amazonlinux:2"
        // List order is kept: the two components appear in the body in the order given.
        components = listOf(ComponentConfiguration { componentArn = "arn:c1" }, ComponentConfiguration { componentArn = "arn:c2" })
        containerType = ContainerType.Docker
        platformOverride = Platform.Linux
        tags = mapOf("team" to "build")
        // Nested structures become nested objects; enum members go out as their wire strings,
        // "DOCKER" and "ECR", while Platform.Linux stays "Linux".
        targetRepository = TargetContainerRepository { repositoryName = "repo"; service = ContainerRepositoryService.Ecr }
    }).check("/CreateContainerRecipe", """{"clientToken":"t","components":[{"componentArn":"arn:c1"},{"componentArn":"arn:c2"}],""" +
        """"containerType":"DOCKER","name":"r","parentImage":"amazonlinux:2","platformOverride":"Linux","semanticVersion":"1.0.0",""" +
        """"tags":{"team":"build"},"targetRepository":{"repositoryName":"repo","service":"ECR"}}""")

    @Test fun createImagePipeline() = CreateImagePipelineOperationSerializer().request(CreateImagePipelineRequest {
        clientToken = "t"; name = "p"; imageRecipeArn = "arn:r"; infrastructureConfigurationArn = "arn:i"
        // The builder-block form produces the same nested object as assigning a constructed value.
        imageTestsConfiguration { imageTestsEnabled = true; timeoutMinutes = 60 }
        schedule {
            scheduleExpression = "cron(0 0 * * ? *)"
            // Written as "EXPRESSION_MATCH_ONLY".
            pipelineExecutionStartCondition = PipelineExecutionStartCondition.ExpressionMatchOnly
            autoDisablePolicy = AutoDisablePolicy { failureCount = 3 }
        }
        status = PipelineStatus.Enabled
        tags = mapOf("k" to "v")
        workflows = listOf(wf)
    }).check("/CreateImagePipeline", """{"clientToken":"t","imageRecipeArn":"arn:r",""" +
        """"imageTestsConfiguration":{"imageTestsEnabled":true,"timeoutMinutes":60},"infrastructureConfigurationArn":"arn:i","name":"p",""" +
        """"schedule":{"autoDisablePolicy":{"failureCount":3},"pipelineExecutionStartCondition":"EXPRESSION_MATCH_ONLY",""" +
        """"scheduleExpression":"cron(0 0 * * ? *)"},"status":"ENABLED","tags":{"k":"v"},"workflows":[$wfJson]}""")

    @Test fun distributeImage() = DistributeImageOperationSerializer().request(DistributeImageRequest {
        clientToken = "t"; distributionConfigurationArn = "arn:d"; executionRole = "role"; sourceImage = "arn:img"
        loggingConfiguration = ImageLoggingConfiguration { logGroupName = "lg" }
        tags = mapOf("k" to "v")
    }).check("/DistributeImage", """{"clientToken":"t","distributionConfigurationArn":"arn:d","executionRole":"role",""" +
        """"loggingConfiguration":{"logGroupName":"lg"},"sourceImage":"arn:img","tags":{"k":"v"}}""")

    @Test fun updateImagePipeline() = UpdateImagePipelineOperationSerializer().request(UpdateImagePipelineRequest {
        // A false boolean is still written to the body rather than omitted.
        clientToken = "t"; imagePipelineArn = "arn:p"; enhancedImageMetadataEnabled = false
        imageTags = mapOf("a" to "1", "b" to "2")
        loggingConfiguration = PipelineLoggingConfiguration { imageLogGroupName = "ig" }
        // Only the two members set here appear in the schedule object; unset members are left out.
        schedule = Schedule { scheduleExpression = "rate(1 day)"; timezone = "UTC" }
        status = PipelineStatus.Disabled
        workflows = listOf(wf)
    }).check("/UpdateImagePipeline", """{"clientToken":"t","enhancedImageMetadataEnabled":false,"imagePipelineArn":"arn:p",""" +
        """"imageTags":{"a":"1","b":"2"},"loggingConfiguration":{"imageLogGroupName":"ig"},""" +
        """"schedule":{"scheduleExpression":"rate(1 day)","timezone":"UTC"},"status":"DISABLED","workflows":[$wfJson]}""")

    @Test fun putComponentPolicy() = PutComponentPolicyOperationSerializer().request(PutComponentPolicyRequest {
        // The quotes in the policy text are escaped inside the string member.
        componentArn = "arn:c"; policy = """{"Version":"2012-10-17"}"""
    }).check("/PutComponentPolicy", """{"componentArn":"arn:c","policy":"{\"Version\":\"2012-10-17\"}"}""")
}
