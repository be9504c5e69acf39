package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable request, created only through Builder. Every field may be null, and an unset list or
 * map stays null rather than empty.
 */
public class CreateDistributionConfigurationRequest private constructor(builder: Builder) {
    /**
     * The idempotency token used to make this request idempotent.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The description of the distribution configuration.
     */
    public val description: kotlin.String? = builder.description

    /**
     * The distributions of the distribution configuration.
     */
    public val distributions: List<aws.sdk.kotlin.services.imagebuilder.model.Distribution>? = builder.distributions

    /**
     * The name of the distribution configuration.
     */
    public val name: kotlin.String? = builder.name

    /**
     * The tags of the distribution configuration.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Runs block on a fresh Builder and builds it, so fields the block leaves unset remain
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateDistributionConfigurationRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("distributions=$distributions,")
        append("name=$name,")
        append("tags=$tags)")
    }

    /**
     * Example: clientToken hash 1 with every other field null gives 1*31^4 = 923521, since each
     * null field adds 0 after the multiply.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (distributions?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        // Lists and maps compare by content: element order matters for distributions but not for
        // tags.
        if (distributions != other.distributions) return false
        if (name != other.name) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * Create a new [aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationRequest] with the initial
     * values from this object and then apply modifications from the given builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The idempotency token used to make this request idempotent.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The description of the distribution configuration.
         */
        public var description: kotlin.String? = null

        /**
         * The distributions of the distribution configuration.
         */
        public var distributions: List<aws.sdk.kotlin.services.imagebuilder.model.Distribution>? = null

        /**
         * The name of the distribution configuration.
         */
        public var name: kotlin.String? = null

        /**
         * The tags of the distribution configuration.
         */
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationRequest) : this() {
            this.clientToken = x.clientToken
            this.description = x.description
            this.distributions = x.distributions
            this.name = x.name
            this.tags = x.tags
        }

        // Fields are read once when the request is constructed, so later changes to this builder
        // do not alter a request already built.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationRequest = aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationRequest(this)

        internal fun correctErrors(): aws.sdk.kotlin.services.imagebuilder.model.CreateDistributionConfigurationRequest.Builder {
            return this
        }
    }
}
