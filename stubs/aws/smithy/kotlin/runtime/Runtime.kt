// Stand-in for the client runtime that the model and serde code import: only the members they call.
package aws.smithy.kotlin.runtime

/**
 * Marks the model builders as one DSL, so an inner builder block cannot reach an outer builder.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Base of every service exception. The error metadata that the protocol layer attaches lives here.
 */
public open class ServiceException(message: String?, cause: Throwable?) : RuntimeException(message, cause) {
    public constructor(message: String?) : this(message, null)

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/**
 * What the service said about an error: its code, message and request id, and the response itself.
 */
public class ServiceErrorMetadata {
    public var errorCode: String? = null
    public var errorMessage: String? = null
    public var requestId: String? = null
    public var protocolResponse: Any? = null
}
