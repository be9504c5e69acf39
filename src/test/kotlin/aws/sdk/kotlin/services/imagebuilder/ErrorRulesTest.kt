/*
 * Checks how operation deserializers turn error replies into exceptions. Known codes give typed
 * exceptions, and the code may come from the body's "__type" or "code" key. Unmapped codes fall
 * back to ImagebuilderException, and a non-JSON body still yields an exception with a cause.
 */
package aws.sdk.kotlin.services.imagebuilder

import aws.sdk.kotlin.services.imagebuilder.model.*
import aws.sdk.kotlin.services.imagebuilder.serde.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ErrorRulesTest {
    @Test
    fun commonCodesMapToTypedExceptions() {
        GetImageRecipeOperationDeserializer().assertError<InvalidRequestException>("InvalidRequestException")
        GetLifecyclePolicyOperationDeserializer().assertError<ForbiddenException>("ForbiddenException", 403)
        ListComponentsOperationDeserializer().assertError<ServiceException>("ServiceException", 500)
        ListDistributionConfigurationsOperationDeserializer().assertError<CallRateLimitExceededException>("CallRateLimitExceededException", 429)
    }

    @Test
    fun codeFromBodyTypeField() {
        val ex = assertThrows<ClientException> {
            // The "__type" value carries a namespace before '#' and a suffix after ':', yet only
            // ClientException is expected as the code.
            StartImagePipelineExecutionOperationDeserializer()
                .reply("""{"__type":"com.amazon#ClientException:http://x/","message":"m"}""", 400)
        }
        assertEquals("ClientException", ex.sdkErrorMetadata.errorCode)
        assertEquals("m", ex.message)
        // The body holds no request id, so "req-1" is expected from the response that reply
        // builds.
        assertEquals("req-1", ex.sdkErrorMetadata.requestId)
        val ex2 = assertThrows<ServiceUnavailableException> {
            // With several '#' separators, only the text after the last one is expected as the
            // code.
            GetImageRecipeOperationDeserializer().reply("""{"code":"a#b#ServiceUnavailableException","message":"m"}""", 503)
        }
        assertEquals("ServiceUnavailableException", ex2.sdkErrorMetadata.errorCode)
    }

    @Test
    fun operationSpecificCodes() {
        // Each call pairs an operation with a code that only some operations map;
        // StartImagePipelineExecution lists IdempotentParameterMismatchException in its when
        // branches.
        DeleteInfrastructureConfigurationOperationDeserializer().assertError<ResourceDependencyException>("ResourceDependencyException")
        GetImagePolicyOperationDeserializer().assertError<ResourceNotFoundException>("ResourceNotFoundException", 404)
        ListComponentsOperationDeserializer().assertError<InvalidPaginationTokenException>("InvalidPaginationTokenException")
        StartImagePipelineExecutionOperationDeserializer().assertError<IdempotentParameterMismatchException>("IdempotentParameterMismatchException")
        PutImagePolicyOperationDeserializer().assertError<InvalidParameterValueException>("InvalidParameterValueException")
    }

    @Test
    fun unknownCodeFallsBackToBaseException() {
        // ResourceDependencyException is not mapped for a List operation, so it falls back too.
        ListComponentsOperationDeserializer().assertError<ImagebuilderException>("ResourceDependencyException")
        // An unrecognized code such as SomethingNewException also gives the base type.
        GetLifecyclePolicyOperationDeserializer().assertError<ImagebuilderException>("SomethingNewException")
    }

    @Test
    fun nonJsonErrorBodyKeepsCause() {
        val ex = assertThrows<ImagebuilderException> {
            DeleteInfrastructureConfigurationOperationDeserializer().reply("<html>bad gateway</html>", 502)
        }
        // Checks the exact class, since assertThrows alone would also accept a subclass of
        // ImagebuilderException.
        assertEquals(ImagebuilderException::class, ex::class)
        // The cause is expected to hold the parse failure, as
        // throwStartImagePipelineExecutionError shows for its own operation.
        assertNotNull(ex.cause)
        assertEquals("req-1", ex.sdkErrorMetadata.requestId)
    }
}
