/*
 * Checks the model types. The builder DSL fills nested members, and equality and hash codes follow
 * member values. copy changes only the members its block sets, and enum fromValue maps known
 * strings to objects while keeping unknown ones.
 */
package aws.sdk.kotlin.services.imagebuilder

import aws.sdk.kotlin.services.imagebuilder.model.*
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class ModelTest {
    /**
     * Builds a fresh request on each call, so two calls give equal but separate objects.
     */
    private fun pipeline() = CreateImagePipelineRequest {
        name = "p"
        tags = mapOf("k" to "v")
        schedule { scheduleExpression = "rate(1 day)"; autoDisablePolicy = AutoDisablePolicy { failureCount = 2 } }
        imageTestsConfiguration { imageTestsEnabled = true; timeoutMinutes = 90 }
        workflows = listOf(WorkflowConfiguration { workflowArn = "arn:wf" })
    }

    @Test fun dslBuildsNestedMembersAndEqualityFollowsValues() {
        val a = pipeline()
        assertEquals("rate(1 day)", a.schedule!!.scheduleExpression)
        assertEquals(2, a.schedule.autoDisablePolicy!!.failureCount)
        assertEquals(90, a.imageTestsConfiguration!!.timeoutMinutes)
        assertEquals("arn:wf", a.workflows!!.single().workflowArn)
        val b = pipeline()
        assertEquals(a, b)
        assertEquals(a.hashCode(), b.hashCode())
        // Changing one nested member or one map entry is enough to make the requests unequal.
        assertNotEquals(a, b.copy { schedule { scheduleExpression = "rate(2 days)" } })
        assertNotEquals(a, b.copy { tags = mapOf("k" to "w") })
    }

    @Test fun copyChangesOneMemberOnly() {
        val a = pipeline()
        val c = a.copy { name = "q" }
        assertEquals("q", c.name)
        assertEquals("p", a.name)
        assertEquals(a.schedule, c.schedule)
        // Setting the name back makes the copy equal to the original, which shows copy kept every
        // other member.
        assertEquals(a, c.copy { name = "p" })
        val s = SsmParameterConfiguration { parameterName = "/ami"; dataType = SsmParameterDataType.Text }
        val s2 = s.copy { amiAccountId = "123" }
        assertEquals("/ami", s2.parameterName)
        assertEquals(SsmParameterDataType.Text, s2.dataType)
        assertNull(s.amiAccountId)
        assertNotEquals(s, s2)
    }

    @Test fun enumFromValue() {
        assertSame(Platform.Linux, Platform.fromValue("Linux"))
        // The wire value need not match the Kotlin name: "macOS" gives MacOs.
        assertSame(Platform.MacOs, Platform.fromValue("macOS"))
        val u = Platform.fromValue("Solaris")
        // An unknown string becomes SdkUnknown holding that text rather than failing.
        assertEquals(Platform.SdkUnknown("Solaris"), u)
        assertEquals("Solaris", u.value)
    }
}
