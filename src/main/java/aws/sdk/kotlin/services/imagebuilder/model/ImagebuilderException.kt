package aws.sdk.kotlin.services.imagebuilder.model

/**
 * Base of every exception that the Image Builder service returns. The error code, message and
 * request id of the reply that caused it are in sdkErrorMetadata.
 */
public open class ImagebuilderException(message: kotlin.String?, cause: kotlin.Throwable?) : aws.smithy.kotlin.runtime.ServiceException(message, cause) {
    /**
     * Message-only form that leaves cause null. The class stays open so other exceptions can
     * extend it.
     */
    public constructor(message: kotlin.String?) : this(message, null)
}
