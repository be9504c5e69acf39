/*
 * Feeds canned JSON replies to six deserializers and checks the decoded models, with no request
 * side. The replies exercise structures nested several levels deep, lists of structures, string
 * maps, enums whose wire spelling differs from their Kotlin names, and numeric timestamps with and
 * without a fraction. Several tests group values into lists or pairs, so one assertion covers many
 * members and reports them together on failure.
 */
package aws.sdk.kotlin.services.imagebuilder

import aws.sdk.kotlin.services.imagebuilder.model.*
import aws.sdk.kotlin.services.imagebuilder.serde.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ResponseJobsTest {
    @Test
    fun startImagePipelineExecution() {
        // The unknown "x" member is skipped.
        val r = StartImagePipelineExecutionOperationDeserializer()
            .reply("""{"requestId":"r1","clientToken":"t1","imageBuildVersionArn":"arn:img/1","x":[1]}""")
        // All three string members are compared in one list assertion.
        assertEquals(listOf("r1", "t1", "arn:img/1"), listOf(r.requestId, r.clientToken, r.imageBuildVersionArn))
    }

    @Test
    fun getImageRecipe() {
        // The first component carries a parameters list that the assertions never read, so it only
        // needs to parse.
        val r = GetImageRecipeOperationDeserializer().reply(
            """{"requestId":"r2","imageRecipe":{"name":"rec","platform":"macOS","type":"AMI","tags":{"k":"v"},
            "components":[{"componentArn":"arn:c1","parameters":[{"name":"p"}]},{"componentArn":"arn:c2"}],
            "blockDeviceMappings":[{"deviceName":"/dev/sda1","ebs":{"volumeSize":50,"volumeType":"gp3","encrypted":true}}]}}""",
        )
        val rec = r.imageRecipe!!
        assertEquals("r2", r.requestId)
        assertEquals("rec", rec.name)
        assertEquals(Platform.MacOs, rec.platform)
        assertEquals(ImageType.Ami, rec.type)
        assertEquals(mapOf("k" to "v"), rec.tags)
        // Components decode in reply order, so the ARNs come back as arn:c1 then arn:c2.
        assertEquals(listOf("arn:c1", "arn:c2"), rec.components!!.map { it.componentArn })
        val bdm = rec.blockDeviceMappings!!.single()
        assertEquals("/dev/sda1", bdm.deviceName)
        // volumeSize decodes to the integer 50, and the "gp3" wire value maps to
        // EbsVolumeType.Gp3.
        assertEquals(50, bdm.ebs!!.volumeSize)
        assertEquals(EbsVolumeType.Gp3, bdm.ebs.volumeType)
        assertEquals(true, bdm.ebs.encrypted)
    }

    @Test
    fun getLifecyclePolicy() {
        // Both dates are JSON numbers: the whole value decodes to an exact second, and the .5 one
        // adds 500_000_000 nanoseconds.
        val p = GetLifecyclePolicyOperationDeserializer().reply(
            """{"lifecyclePolicy":{"name":"lp","status":"ENABLED","resourceType":"AMI_IMAGE",
            "dateCreated":1700000000,"dateUpdated":1700000000.5,
            "policyDetails":[{"action":{"type":"DEPRECATE"},"filter":{"type":"AGE","value":6,"unit":"MONTHS","retainAtLeast":2},
            "exclusionRules":{"amis":{"isPublic":true,"regions":["us-east-1"],"sharedAccounts":["123"],
            "lastLaunched":{"value":3,"unit":"DAYS"},"tagMap":{"keep":"yes"}}}}],
            "resourceSelection":{"recipes":[{"name":"rec","semanticVersion":"1.0.0"}],"tagMap":{"env":"prod"}}}}""",
        ).lifecyclePolicy!!
        assertEquals("lp", p.name)
        assertEquals(LifecyclePolicyStatus.Enabled, p.status)
        assertEquals(LifecyclePolicyResourceType.AmiImage, p.resourceType)
        assertEquals(java.time.Instant.ofEpochSecond(1700000000), p.dateCreated!!.value)
        assertEquals(java.time.Instant.ofEpochSecond(1700000000, 500_000_000), p.dateUpdated!!.value)
        val d = p.policyDetails!!.single()
        assertEquals(LifecyclePolicyDetailActionType.Deprecate, d.action!!.type)
        val f = d.filter!!
        // Mixed types in one list: the filter's two enums and its two integers, 6 and 2, are
        // matched element by element.
        assertEquals(listOf(LifecyclePolicyDetailFilterType.Age, 6, LifecyclePolicyTimeUnit.Months, 2), listOf(f.type, f.value, f.unit, f.retainAtLeast))
        val amis = d.exclusionRules!!.amis!!
        // regions and sharedAccounts decode to lists and tagMap to a map, each compared by value.
        assertEquals(listOf(true, listOf("us-east-1"), listOf("123"), mapOf("keep" to "yes")), listOf(amis.isPublic, amis.regions, amis.sharedAccounts, amis.tagMap))
        // The nested lastLaunched structure decodes its integer and its "DAYS" unit.
        assertEquals(3 to LifecyclePolicyTimeUnit.Days, amis.lastLaunched!!.value to amis.lastLaunched.unit)
        val rec = p.resourceSelection!!.recipes!!.single()
        assertEquals("rec" to "1.0.0", rec.name to rec.semanticVersion)
        // resourceSelection holds both the recipe list and its own tag map.
        assertEquals(mapOf("env" to "prod"), p.resourceSelection.tagMap)
    }

    @Test
    fun listComponents() {
        val r = ListComponentsOperationDeserializer().reply(
            """{"requestId":"r3","nextToken":"n1","componentVersionList":[
            {"name":"a","version":"1.0.0","platform":"Windows","type":"TEST","status":"DEPRECATED","supportedOsVersions":["Windows Server 2022"]},
            {"name":"b","platform":"Linux","type":"BUILD"}]}""",
        )
        assertEquals("r3" to "n1", r.requestId to r.nextToken)
        // Destructuring takes the first two entries; a list with fewer than two would throw.
        val (a, b) = r.componentVersionList!!
        assertEquals(listOf("a", "1.0.0", Platform.Windows, ComponentType.Test, ComponentStatus.Deprecated), listOf(a.name, a.version, a.platform, a.type, a.status))
        assertEquals(listOf("Windows Server 2022"), a.supportedOsVersions)
        // The second entry omits version and status, and only its present members are checked.
        assertEquals(listOf("b", Platform.Linux, ComponentType.Build), listOf(b.name, b.platform, b.type))
    }

    @Test
    fun listDistributionConfigurations() {
        val r = ListDistributionConfigurationsOperationDeserializer().reply(
            """{"requestId":"r4","nextToken":"n2","distributionConfigurationSummaryList":[
            {"arn":"arn:d1","name":"d1","dateCreated":"2024-01-01","regions":["us-east-1","eu-west-1"],"tags":{"t":"1"}}]}""",
        )
        assertEquals("r4" to "n2", r.requestId to r.nextToken)
        val s = r.distributionConfigurationSummaryList!!.single()
        assertEquals(listOf("arn:d1", "d1", "2024-01-01"), listOf(s.arn, s.name, s.dateCreated))
        assertEquals(listOf("us-east-1", "eu-west-1"), s.regions)
        assertEquals(mapOf("t" to "1"), s.tags)
    }

    @Test
    fun deleteInfrastructureConfiguration() {
        // Members may arrive in any order; this reply lists the ARN before the request id.
        val r = DeleteInfrastructureConfigurationOperationDeserializer()
            .reply("""{"infrastructureConfigurationArn":"arn:ic","requestId":"r5"}""")
        assertEquals("arn:ic" to "r5", r.infrastructureConfigurationArn to r.requestId)
    }
}
