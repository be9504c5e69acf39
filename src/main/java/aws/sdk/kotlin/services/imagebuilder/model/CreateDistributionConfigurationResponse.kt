package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable response, created only through Builder. Any field may be null, and two instances are
 * equal when all three fields match.
 */
public class CreateDistributionConfigurationResponse private constructor(builder: Builder) {
    /**
     * The idempotency token used to make this request idempotent.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The Amazon Resource Name (ARN) of the distribution configuration created by this request.
     */
    public val distributionConfigurationArn: kotlin.String? = builder.distributionConfigurationArn

    /**
     * The request ID that uniquely identifies this request.
     */
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * Runs block on a fresh Builder and builds it, leaving unset fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDistributionConfigurationResponse(")
        append("clientToken=$clientToken,")
        append("distributionConfigurationArn=$distributionConfigurationArn,")
        append("requestId=$requestId)")
    }

    /**
     * Example: clientToken hash 1 with the other two null gives 961 (1*31*31). equals must cover
     * the same fields.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (distributionConfigurationArn?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so null or another type is never equal.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationResponse

        if (clientToken != other.clientToken) return false
        if (distributionConfigurationArn != other.distributionConfigurationArn) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * Create a new [aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationResponse] with the initial
     * values from this object and then apply modifications from the given builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The idempotency token used to make this request idempotent.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the distribution configuration created by this request.
         */
        public var distributionConfigurationArn: kotlin.String? = null

        /**
         * The request ID that uniquely identifies this request.
         */
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationResponse) : this() {
            this.clientToken = x.clientToken
            this.distributionConfigurationArn = x.distributionConfigurationArn
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationResponse = aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationResponse(this)

        // Returns this builder with nothing changed, so null fields stay null.
        internal fun correctErrors(): aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationResponse.Builder {
            return this
        }
    }
}
