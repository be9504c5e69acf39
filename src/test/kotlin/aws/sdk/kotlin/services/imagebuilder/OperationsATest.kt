/*
 * Round-trips ImportDiskImage and several Get operations. Each test builds a request with the
 * operation serializer and checks its method, URL and body. It then feeds a JSON reply through the
 * matching deserializer and checks the parsed members, including nested objects, lists, maps and
 * enums.
 */
package aws.sdk.kotlin.services.imagebuilder

import aws.sdk.kotlin.services.imagebuilder.model.*
import aws.sdk.kotlin.services.imagebuilder.serde.*
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

/** ImportDiskImage and the Get* operations from GetComponent to GetInfrastructureConfiguration. */
class OperationsATest {
    /**
     * Shared check for the Get operations: they use GET, put the input in the query string and
     * send HttpBody.Empty.
     */
    private fun <T> get(s: HttpSerializer.NonStreaming<T>, input: T, url: String) {
        val r = s.request(input)
        assertEquals(HttpMethod.GET, r.method)
        assertEquals(url, r.url.toString())
        // assertSame demands the shared Empty instance itself, not just an equal empty body.
        assertSame(HttpBody.Empty, r.body)
    }

    @Test
    fun importDiskImage() {
        // ImportDiskImage sends its input as a JSON body, unlike the Get operations.
        val r = ImportDiskImageOperationSerializer().request(ImportDiskImageRequest {
            clientToken = "t1"; name = "n"; uri = "s3://b/k"; tags = mapOf("k" to "v")
            loggingConfiguration = ImageLoggingConfiguration { logGroupName = "lg" }
            registerImageOptions = RegisterImageOptions { secureBootEnabled = false; uefiData = "u" }
            windowsConfiguration = WindowsConfiguration { imageIndex = 2 }
        })
        // Expects PUT to the fixed path "/ImportDiskImage" with no query string.
        assertEquals(HttpMethod.PUT, r.method)
        assertEquals("/ImportDiskImage", r.url.toString())
        assertEquals("application/json", r.headers["Content-Type"])
        // The expected JSON has keys in alphabetical order and no spaces, and nested structs
        // appear as child objects. "secureBootEnabled":false shows that a false boolean is
        // written, not left out.
        assertEquals(
            """{"clientToken":"t1","loggingConfiguration":{"logGroupName":"lg"},"name":"n",""" +
                """"registerImageOptions":{"secureBootEnabled":false,"uefiData":"u"},"tags":{"k":"v"},""" +
                """"uri":"s3://b/k","windowsConfiguration":{"imageIndex":2}}""",
            r.json,
        )
        // The reply has an unknown key "x" holding an array, which has to be skipped whole so that
        // the key after it is still read.
        val resp = ImportDiskImageOperationDeserializer().reply("""{"clientToken":"t1","x":[1],"imageBuildVersionArn":"arn:i"}""")
        assertEquals("t1", resp.clientToken)
        assertEquals("arn:i", resp.imageBuildVersionArn)
    }

    /**
     * The ARN "arn:c/1" is expected percent-encoded in the query, with ':' as %3A and '/' as %2F.
     */
    @Test
    fun getComponent() {
        get(GetComponentOperationSerializer(), GetComponentRequest { componentBuildVersionArn = "arn:c/1" }, "/GetComponent?componentBuildVersionArn=arn%3Ac%2F1")
        // The component carries a nested parameter list, a state object and a tags map, so one
        // reply covers lists, structs, maps and enums.
        val resp = GetComponentOperationDeserializer().reply(
            """{"requestId":"r","latestVersionReferences":{"latestVersionArn":"arn:l"},"component":{"name":"c",""" +
                """"platform":"Linux","type":"BUILD","encrypted":true,"parameters":[{"name":"p","type":"string",""" +
                """"defaultValue":["a","b"]}],"state":{"status":"DEPRECATED","reason":"old"},"supportedOsVersions":["AL2"],"tags":{"k":"v"}}}""",
        )
        // requestId sits at the top level of the reply, beside the component object.
        assertEquals("r", resp.requestId)
        assertEquals("arn:l", resp.latestVersionReferences?.latestVersionArn)
        val c = resp.component!!
        assertEquals("c", c.name)
        // "Linux" and "BUILD" become the Platform.Linux and ComponentType.Build enum objects.
        assertEquals(Platform.Linux, c.platform)
        assertEquals(ComponentType.Build, c.type)
        assertEquals(true, c.encrypted)
        val p = c.parameters!!.single()
        assertEquals("p", p.name)
        assertEquals("string", p.type)
        assertEquals(listOf("a", "b"), p.defaultValue)
        // "DEPRECATED" becomes ComponentStatus.Deprecated through the state object.
        assertEquals(ComponentStatus.Deprecated, c.state?.status)
        assertEquals("old", c.state?.reason)
        assertEquals(listOf("AL2"), c.supportedOsVersions)
        assertEquals(mapOf("k" to "v"), c.tags)
    }

    @Test
    fun getComponentPolicy() {
        get(GetComponentPolicyOperationSerializer(), GetComponentPolicyRequest { componentArn = "arn:c" }, "/GetComponentPolicy?componentArn=arn%3Ac")
        // The policy is JSON text inside a string; its escaped quotes are expected back as plain
        // quotes, giving {"V":"1"}.
        val resp = GetComponentPolicyOperationDeserializer().reply("""{"policy":"{\"V\":\"1\"}","requestId":"r"}""")
        assertEquals("""{"V":"1"}""", resp.policy)
        assertEquals("r", resp.requestId)
    }

    @Test
    fun getContainerRecipe() {
        get(GetContainerRecipeOperationSerializer(), GetContainerRecipeRequest { containerRecipeArn = "arn:r" }, "/GetContainerRecipe?containerRecipeArn=arn%3Ar")
        // The "targetRepository" object has the two keys that
        // deserializeTargetContainerRepositoryDocument reads, with "ECR" as its service.
        val resp = GetContainerRecipeOperationDeserializer().reply(
            """{"requestId":"r","latestVersionReferences":{"latestMajorVersionArn":"arn:m"},"containerRecipe":{"name":"cr",""" +
                """"containerType":"DOCKER","components":[{"componentArn":"arn:c"}],"targetRepository":{"repositoryName":"repo",""" +
                """"service":"ECR"},"instanceConfiguration":{"image":"ami-1","blockDeviceMappings":[{"deviceName":"/dev/xvda"}]},""" +
                """"tags":{"k":"v"}}}""",
        )
        assertEquals("r", resp.requestId)
        assertEquals("arn:m", resp.latestVersionReferences?.latestMajorVersionArn)
        val cr = resp.containerRecipe!!
        assertEquals("cr", cr.name)
        // "DOCKER" maps to ContainerType.Docker.
        assertEquals(ContainerType.Docker, cr.containerType)
        assertEquals("arn:c", cr.components!!.single().componentArn)
        assertEquals("repo", cr.targetRepository?.repositoryName)
        // "ECR" maps to ContainerRepositoryService.Ecr.
        assertEquals(ContainerRepositoryService.Ecr, cr.targetRepository?.service)
        assertEquals("ami-1", cr.instanceConfiguration?.image)
        // The ?. chain keeps the check null-tolerant: an absent list fails as a mismatch against
        // "/dev/xvda" rather than throwing NullPointerException.
        assertEquals("/dev/xvda", cr.instanceConfiguration?.blockDeviceMappings?.single()?.deviceName)
        assertEquals(mapOf("k" to "v"), cr.tags)
    }

    @Test
    fun getContainerRecipePolicy() {
        get(GetContainerRecipePolicyOperationSerializer(), GetContainerRecipePolicyRequest { containerRecipeArn = "arn:r" }, "/GetContainerRecipePolicy?containerRecipeArn=arn%3Ar")
        // The keys come in a different order than in getComponentPolicy, which shows order does
        // not matter.
        val resp = GetContainerRecipePolicyOperationDeserializer().reply("""{"requestId":"r","policy":"{}"}""")
        assertEquals("{}", resp.policy)
        assertEquals("r", resp.requestId)
    }

    @Test
    fun getDistributionConfiguration() {
        get(GetDistributionConfigurationOperationSerializer(), GetDistributionConfigurationRequest { distributionConfigurationArn = "arn:d" }, "/GetDistributionConfiguration?distributionConfigurationArn=arn%3Ad")
        // The distribution list holds one entry with nested S3 export and fast launch settings,
        // two levels below the configuration.
        val resp = GetDistributionConfigurationOperationDeserializer().reply(
            """{"requestId":"r","distributionConfiguration":{"name":"d","timeoutMinutes":360,"tags":{"k":"v"},"distributions":[""" +
                """{"region":"us-west-2","licenseConfigurationArns":["arn:lc"],"s3ExportConfiguration":{"roleName":"role",""" +
                """"diskImageFormat":"VMDK","s3Bucket":"b","s3Prefix":"p"},"fastLaunchConfigurations":[{"enabled":true,""" +
                """"maxParallelLaunches":6,"accountId":"123"}]}]}}""",
        )
        assertEquals("r", resp.requestId)
        val dc = resp.distributionConfiguration!!
        assertEquals("d", dc.name)
        // The JSON number 360 is compared as an Int.
        assertEquals(360, dc.timeoutMinutes)
        assertEquals(mapOf("k" to "v"), dc.tags)
        val d = dc.distributions!!.single()
        assertEquals("us-west-2", d.region)
        assertEquals(listOf("arn:lc"), d.licenseConfigurationArns)
        val s3 = d.s3ExportConfiguration!!
        assertEquals("role", s3.roleName)
        // "VMDK" maps to DiskImageFormat.Vmdk.
        assertEquals(DiskImageFormat.Vmdk, s3.diskImageFormat)
        assertEquals("b", s3.s3Bucket)
        assertEquals("p", s3.s3Prefix)
        // fastLaunchConfigurations is a list nested inside a list entry.
        val fl = d.fastLaunchConfigurations!!.single()
        assertEquals(true, fl.enabled)
        assertEquals(6, fl.maxParallelLaunches)
        assertEquals("123", fl.accountId)
    }

    @Test
    fun getImage() {
        get(GetImageOperationSerializer(), GetImageRequest { imageBuildVersionArn = "arn:i/1" }, "/GetImage?imageBuildVersionArn=arn%3Ai%2F1")
        // Status appears twice, on the image state and on each AMI, and both are read as
        // ImageStatus.
        val resp = GetImageOperationDeserializer().reply(
            """{"requestId":"r","latestVersionReferences":{"latestPatchVersionArn":"arn:p"},"image":{"name":"i",""" +
                """"version":"1.0.0/1","platform":"Windows","state":{"status":"FAILED","reason":"boom"},"outputResources":""" +
                """{"amis":[{"region":"us-east-1","image":"ami-1","state":{"status":"AVAILABLE"}}]},"tags":{"k":"v"}}}""",
        )
        assertEquals("r", resp.requestId)
        assertEquals("arn:p", resp.latestVersionReferences?.latestPatchVersionArn)
        val i = resp.image!!
        assertEquals("i", i.name)
        // The version string is kept as is, with its "/1" suffix.
        assertEquals("1.0.0/1", i.version)
        assertEquals(Platform.Windows, i.platform)
        assertEquals(ImageStatus.Failed, i.state?.status)
        assertEquals("boom", i.state?.reason)
        // Both !! assert that the output resources and the AMI list were present before single()
        // demands exactly one AMI.
        val ami = i.outputResources!!.amis!!.single()
        assertEquals("us-east-1", ami.region)
        assertEquals("ami-1", ami.image)
        assertEquals(ImageStatus.Available, ami.state?.status)
        assertEquals(mapOf("k" to "v"), i.tags)
    }

    @Test
    fun getImagePipeline() {
        get(GetImagePipelineOperationSerializer(), GetImagePipelineRequest { imagePipelineArn = "arn:p" }, "/GetImagePipeline?imagePipelineArn=arn%3Ap")
        // The schedule uses the keys that serializeScheduleDocument writes, and the workflow
        // parameters have the shape that deserializeWorkflowParameterDocument reads.
        val resp = GetImagePipelineOperationDeserializer().reply(
            """{"requestId":"r","imagePipeline":{"name":"p","status":"ENABLED","consecutiveFailures":2,"lastRunStatus":"FAILED",""" +
                """"schedule":{"scheduleExpression":"cron(0 0 * * ? *)","timezone":"UTC","pipelineExecutionStartCondition":""" +
                """"EXPRESSION_MATCH_ONLY"},"workflows":[{"workflowArn":"arn:w","onFailure":"ABORT","parallelGroup":"g",""" +
                """"parameters":[{"name":"n","value":["v"]}]}]}}""",
        )
        assertEquals("r", resp.requestId)
        val p = resp.imagePipeline!!
        assertEquals("p", p.name)
        assertEquals(PipelineStatus.Enabled, p.status)
        assertEquals(2, p.consecutiveFailures)
        assertEquals(ImageStatus.Failed, p.lastRunStatus)
        val s = p.schedule!!
        // The cron text, spaces and '?' included, is kept unchanged.
        assertEquals("cron(0 0 * * ? *)", s.scheduleExpression)
        assertEquals("UTC", s.timezone)
        // "EXPRESSION_MATCH_ONLY" becomes PipelineExecutionStartCondition.ExpressionMatchOnly.
        assertEquals(PipelineExecutionStartCondition.ExpressionMatchOnly, s.pipelineExecutionStartCondition)
        val w = p.workflows!!.single()
        assertEquals("arn:w", w.workflowArn)
        assertEquals(OnWorkflowFailure.Abort, w.onFailure)
        assertEquals("g", w.parallelGroup)
        assertEquals("n", w.parameters!!.single().name)
        // After the !! on the line before, Kotlin smart-casts w.parameters to non-null, so no
        // second !! is needed.
        assertEquals(listOf("v"), w.parameters.single().value)
    }

    @Test
    fun getImagePolicy() {
        get(GetImagePolicyOperationSerializer(), GetImagePolicyRequest { imageArn = "arn:i" }, "/GetImagePolicy?imageArn=arn%3Ai")
        val resp = GetImagePolicyOperationDeserializer().reply("""{"policy":"pol","requestId":"r"}""")
        assertEquals("pol", resp.policy)
        assertEquals("r", resp.requestId)
    }

    @Test
    fun getInfrastructureConfiguration() {
        get(GetInfrastructureConfigurationOperationSerializer(), GetInfrastructureConfigurationRequest { infrastructureConfigurationArn = "arn:ic" }, "/GetInfrastructureConfiguration?infrastructureConfigurationArn=arn%3Aic")
        // The reply mixes string lists, a boolean false, a map, and nested logging, placement and
        // metadata objects.
        val resp = GetInfrastructureConfigurationOperationDeserializer().reply(
            """{"requestId":"r","infrastructureConfiguration":{"name":"ic","instanceTypes":["m5.large"],"securityGroupIds":["sg-1"],""" +
                """"terminateInstanceOnFailure":false,"resourceTags":{"rk":"rv"},"logging":{"s3Logs":{"s3BucketName":"b",""" +
                """"s3KeyPrefix":"logs/"}},"placement":{"availabilityZone":"us-east-1a","tenancy":"dedicated"},""" +
                """"instanceMetadataOptions":{"httpTokens":"required","httpPutResponseHopLimit":2}}}""",
        )
        assertEquals("r", resp.requestId)
        val ic = resp.infrastructureConfiguration!!
        assertEquals("ic", ic.name)
        // instanceTypes and securityGroupIds are string lists compared by content.
        assertEquals(listOf("m5.large"), ic.instanceTypes)
        assertEquals(listOf("sg-1"), ic.securityGroupIds)
        // A false value has to be read as false, not treated as absent.
        assertEquals(false, ic.terminateInstanceOnFailure)
        assertEquals(mapOf("rk" to "rv"), ic.resourceTags)
        assertEquals("b", ic.logging?.s3Logs?.s3BucketName)
        assertEquals("logs/", ic.logging?.s3Logs?.s3KeyPrefix)
        assertEquals("us-east-1a", ic.placement?.availabilityZone)
        // "dedicated" maps to TenancyType.Dedicated, so a lowercase wire value still names the
        // enum.
        assertEquals(TenancyType.Dedicated, ic.placement?.tenancy)
        // httpTokens stays the plain string "required", not an enum.
        assertEquals("required", ic.instanceMetadataOptions?.httpTokens)
        assertEquals(2, ic.instanceMetadataOptions?.httpPutResponseHopLimit)
    }
}
