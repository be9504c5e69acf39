/*
 * Round-trips nine Image Builder operations: each test builds a request through the operation's
 * serializer and checks its HTTP method, URL and JSON body, then feeds a canned JSON reply to the
 * matching deserializer and checks the decoded model. The GET and DELETE cases carry their single
 * identifier in a percent-encoded query string and have no body, while the POST and PUT cases send
 * every set member in a JSON body. Serializer and deserializer are used independently, so neither
 * half depends on the other's output. The request, reply, json and assertError helpers run both
 * halves against one shared empty execution context.
 */
package aws.sdk.kotlin.services.imagebuilder

import aws.sdk.kotlin.services.imagebuilder.model.*
import aws.sdk.kotlin.services.imagebuilder.serde.*
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class OperationsBTest {
    /**
     * Compares the URL as one string, so path and query, including their encoding, must match
     * exactly. Passing no body skips both the body and the Content-Type checks, which is how the
     * GET and DELETE cases assert only method and URL.
     */
    private fun HttpRequestBuilder.check(method: HttpMethod, url: String, body: String? = null) {
        assertEquals(method, this.method)
        assertEquals(url, this.url.toString())
        if (body != null) {
            // Exact text comparison: member order, spacing and escaping in the expected string
            // must match the serializer's output character for character.
            assertEquals(body, json)
            assertEquals("application/json", headers["Content-Type"])
        }
    }

    @Test
    fun getLifecycleExecution() {
        // The slash in the identifier is percent-encoded, so "lce/1" becomes lce%2F1 in the query.
        GetLifecycleExecutionOperationSerializer().request(GetLifecycleExecutionRequest { lifecycleExecutionId = "lce/1" })
            .check(HttpMethod.GET, "/GetLifecycleExecution?lifecycleExecutionId=lce%2F1")
        // The trailing "x" key is unknown to the model and must be skipped without failing the
        // parse.
        val r = GetLifecycleExecutionOperationDeserializer().reply(
            """{"lifecycleExecution":{"lifecycleExecutionId":"lce-1","lifecyclePolicyArn":"arn:p","startTime":1700000000,
            "endTime":1700000060.5,"state":{"status":"IN_PROGRESS","reason":"working"},"x":[1]}}""",
        ).lifecycleExecution!!
        assertEquals("lce-1", r.lifecycleExecutionId)
        assertEquals("arn:p", r.lifecyclePolicyArn)
        // An integer timestamp decodes to whole epoch seconds.
        assertEquals(1700000000L, r.startTime!!.epochSeconds)
        // The fractional part of 1700000060.5 becomes 500_000_000 nanoseconds, so fractional epoch
        // numbers keep sub-second precision.
        assertEquals(java.time.Instant.ofEpochSecond(1700000060, 500_000_000), r.endTime!!.value)
        // The wire value "IN_PROGRESS" maps to the InProgress enum entry.
        assertEquals(LifecycleExecutionStatus.InProgress, r.state!!.status)
        assertEquals("working", r.state.reason)
    }

    @Test
    fun getWorkflowStepExecution() {
        // A colon is encoded too: "s:1" becomes s%3A1.
        GetWorkflowStepExecutionOperationSerializer().request(GetWorkflowStepExecutionRequest { stepExecutionId = "s:1" })
            .check(HttpMethod.GET, "/GetWorkflowStepExecution?stepExecutionId=s%3A1")
        val r = GetWorkflowStepExecutionOperationDeserializer().reply(
            """{"requestId":"r","stepExecutionId":"s-1","name":"launch","action":"LaunchInstance","status":"RUNNING",
            "rollbackStatus":"SKIPPED","timeoutSeconds":720,"startTime":"2024-01-01T00:00:00Z","inputs":"{}","onFailure":"Abort"}""",
        )
        assertEquals("r", r.requestId)
        assertEquals("s-1", r.stepExecutionId)
        assertEquals("launch", r.name)
        assertEquals("LaunchInstance", r.action)
        assertEquals(WorkflowStepExecutionStatus.Running, r.status)
        assertEquals(WorkflowStepExecutionRollbackStatus.Skipped, r.rollbackStatus)
        assertEquals(720, r.timeoutSeconds)
        // Unlike the lifecycle execution times, this startTime stays a plain string and is
        // compared unchanged.
        assertEquals("2024-01-01T00:00:00Z", r.startTime)
        assertEquals("{}", r.inputs)
        assertEquals("Abort", r.onFailure)
    }

    @Test
    fun listComponentBuildVersions() {
        // maxResults is written as a bare JSON number, not a quoted string.
        ListComponentBuildVersionsOperationSerializer().request(
            ListComponentBuildVersionsRequest { componentVersionArn = "arn:c/1.0.0"; maxResults = 5; nextToken = "t" },
        ).check(HttpMethod.POST, "/ListComponentBuildVersions", """{"componentVersionArn":"arn:c/1.0.0","maxResults":5,"nextToken":"t"}""")
        val r = ListComponentBuildVersionsOperationDeserializer().reply(
            """{"requestId":"r","nextToken":"n","componentSummaryList":[{"arn":"arn:c/1.0.0/1","name":"c","type":"TEST",
            "platform":"Linux","obfuscate":true,"state":{"status":"DEPRECATED","reason":"old"},
            "supportedOsVersions":["Amazon Linux 2"],"tags":{"k":"v"}}]}""",
        )
        assertEquals("r", r.requestId)
        assertEquals("n", r.nextToken)
        // single() fails unless the reply list holds exactly one summary.
        val c = r.componentSummaryList!!.single()
        assertEquals("arn:c/1.0.0/1", c.arn)
        assertEquals("c", c.name)
        // Upper-case wire values such as "TEST" and "DEPRECATED" decode to their camel-case enum
        // entries.
        assertEquals(ComponentType.Test, c.type)
        assertEquals(Platform.Linux, c.platform)
        assertEquals(true, c.obfuscate)
        assertEquals(ComponentStatus.Deprecated, c.state!!.status)
        assertEquals("old", c.state.reason)
        assertEquals(listOf("Amazon Linux 2"), c.supportedOsVersions)
        assertEquals(mapOf("k" to "v"), c.tags)
    }

    @Test
    fun listContainerRecipes() {
        ListContainerRecipesOperationSerializer().request(
            ListContainerRecipesRequest {
                filters = listOf(Filter { name = "platform"; values = listOf("Linux", "Windows") })
                // The enum's wire value "AWSMarketplace" differs in casing from its Kotlin name,
                // so the body check pins that mapping.
                maxResults = 2; nextToken = "t"; owner = Ownership.AwsMarketplace
            },
        ).check(
            HttpMethod.POST, "/ListContainerRecipes",
            """{"filters":[{"name":"platform","values":["Linux","Windows"]}],"maxResults":2,"nextToken":"t","owner":"AWSMarketplace"}""",
        )
        val r = ListContainerRecipesOperationDeserializer().reply(
            """{"requestId":"r","nextToken":"n","containerRecipeSummaryList":[{"arn":"arn:cr","containerType":"DOCKER",
            "name":"cr","platform":"macOS","parentImage":"amazonlinux:2","owner":"123","tags":{"a":"b"}}]}""",
        )
        assertEquals("r", r.requestId)
        assertEquals("n", r.nextToken)
        val s = r.containerRecipeSummaryList!!.single()
        assertEquals("arn:cr", s.arn)
        assertEquals(ContainerType.Docker, s.containerType)
        assertEquals("cr", s.name)
        // "macOS" decodes to Platform.MacOs, another case where wire and Kotlin spelling differ.
        assertEquals(Platform.MacOs, s.platform)
        assertEquals("amazonlinux:2", s.parentImage)
        assertEquals("123", s.owner)
        assertEquals(mapOf("a" to "b"), s.tags)
    }

    @Test
    fun putContainerRecipePolicy() {
        // The policy is itself a JSON document carried as a string member, so it is sent quoted
        // rather than as a nested object.
        PutContainerRecipePolicyOperationSerializer().request(PutContainerRecipePolicyRequest { containerRecipeArn = "arn:cr"; policy = "{}" })
            .check(HttpMethod.PUT, "/PutContainerRecipePolicy", """{"containerRecipeArn":"arn:cr","policy":"{}"}""")
        val r = PutContainerRecipePolicyOperationDeserializer().reply("""{"requestId":"r","containerRecipeArn":"arn:cr"}""")
        assertEquals("r", r.requestId)
        assertEquals("arn:cr", r.containerRecipeArn)
    }

    @Test
    fun putImagePolicy() {
        // The inner quotes of the policy text are escaped as \" inside the body string.
        PutImagePolicyOperationSerializer().request(PutImagePolicyRequest { imageArn = "arn:i"; policy = "{\"a\":1}" })
            .check(HttpMethod.PUT, "/PutImagePolicy", """{"imageArn":"arn:i","policy":"{\"a\":1}"}""")
        val r = PutImagePolicyOperationDeserializer().reply("""{"requestId":"r","imageArn":"arn:i"}""")
        assertEquals("r", r.requestId)
        assertEquals("arn:i", r.imageArn)
    }

    @Test
    fun putImageRecipePolicy() {
        PutImageRecipePolicyOperationSerializer().request(PutImageRecipePolicyRequest { imageRecipeArn = "arn:ir"; policy = "{}" })
            .check(HttpMethod.PUT, "/PutImageRecipePolicy", """{"imageRecipeArn":"arn:ir","policy":"{}"}""")
        val r = PutImageRecipePolicyOperationDeserializer().reply("""{"requestId":"r","imageRecipeArn":"arn:ir"}""")
        assertEquals("r", r.requestId)
        assertEquals("arn:ir", r.imageRecipeArn)
    }

    @Test
    fun deleteImagePipeline() {
        // Both the colon and the slash of the ARN are encoded: "arn:a/p" becomes arn%3Aa%2Fp.
        DeleteImagePipelineOperationSerializer().request(DeleteImagePipelineRequest { imagePipelineArn = "arn:a/p" })
            .check(HttpMethod.DELETE, "/DeleteImagePipeline?imagePipelineArn=arn%3Aa%2Fp")
        val r = DeleteImagePipelineOperationDeserializer().reply("""{"requestId":"r","imagePipelineArn":"arn:a/p"}""")
        assertEquals("r", r.requestId)
        assertEquals("arn:a/p", r.imagePipelineArn)
        // assertError replays a 400 reply with body {"message":"boom"} and the given error-type
        // header, and checks that exactly this exception class comes back carrying that code, the
        // message "boom" and the request id taken from the reply headers.
        DeleteImagePipelineOperationDeserializer().assertError<ResourceDependencyException>("ResourceDependencyException")
    }

    @Test
    fun deleteImageRecipe() {
        // Same query-string pattern as the pipeline delete, with the recipe ARN as the only
        // parameter.
        DeleteImageRecipeOperationSerializer().request(DeleteImageRecipeRequest { imageRecipeArn = "arn:a/r" })
            .check(HttpMethod.DELETE, "/DeleteImageRecipe?imageRecipeArn=arn%3Aa%2Fr")
        val r = DeleteImageRecipeOperationDeserializer().reply("""{"requestId":"r","imageRecipeArn":"arn:a/r"}""")
        assertEquals("r", r.requestId)
        assertEquals("arn:a/r", r.imageRecipeArn)
    }
}
