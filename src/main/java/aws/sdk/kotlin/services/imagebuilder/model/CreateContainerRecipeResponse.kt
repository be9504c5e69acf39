package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Immutable result: the private constructor means instances come only from Builder, through
 * invoke, copy or build. Every field may be null.
 */
public class CreateContainerRecipeResponse private constructor(builder: Builder) {
    /**
     * The client token that uniquely identifies the request.
     */
    public val clientToken: kotlin.String? = builder.clientToken

    /**
     * The Amazon Resource Name (ARN) of the container recipe that the request created.
     */
    public val containerRecipeArn: kotlin.String? = builder.containerRecipeArn

    /**
     * Identifies which version of [aws.sdk.kotlin.services.imagebuilder.model.ContainerRecipe] is associated with this
     * latest version of a container recipe.
     */
    public val latestVersionReferences: aws.sdk.kotlin.services.imagebuilder.model.LatestVersionReferences? =
        builder.latestVersionReferences

    /**
     * The request ID that uniquely identifies this request.
     */
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        /**
         * Runs block on a fresh Builder and builds it, so any field the block leaves unset stays
         * null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CreateContainerRecipeResponse(")
        append("clientToken=$clientToken,")
        append("containerRecipeArn=$containerRecipeArn,")
        append("latestVersionReferences=$latestVersionReferences,")
        append("requestId=$requestId)")
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null field adds 0. Keep the
     * field list in step with equals so that equal objects hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (containerRecipeArn?.hashCode() ?: 0)
        result = 31 * result + (latestVersionReferences?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares runtime classes, so a null or any other type is unequal.
        if (javaClass != other?.javaClass) return false

        other as aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeResponse

        if (clientToken != other.clientToken) return false
        if (containerRecipeArn != other.containerRecipeArn) return false
        if (latestVersionReferences != other.latestVersionReferences) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * Create a new [aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeResponse] with the initial values
     * from this object and then apply modifications from the given builder.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The client token that uniquely identifies the request.
         */
        public var clientToken: kotlin.String? = null

        /**
         * The Amazon Resource Name (ARN) of the container recipe that the request created.
         */
        public var containerRecipeArn: kotlin.String? = null

        /**
         * Identifies which version of [aws.sdk.kotlin.services.imagebuilder.model.ContainerRecipe] is associated with
         * this latest version of a container recipe.
         */
        public var latestVersionReferences: aws.sdk.kotlin.services.imagebuilder.model.LatestVersionReferences? = null

        /**
         * The request ID that uniquely identifies this request.
         */
        public var requestId: kotlin.String? = null

        // @PublishedApi lets the public inline invoke and copy reach these internal members from
        // code inlined into callers.
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeResponse) : this() {
            this.clientToken = x.clientToken
            this.containerRecipeArn = x.containerRecipeArn
            this.latestVersionReferences = x.latestVersionReferences
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeResponse = aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeResponse(this)

        /**
         * Identifies which version of [aws.sdk.kotlin.services.imagebuilder.model.ContainerRecipe] is associated with
         * this latest version of a container recipe.
         */
        public fun latestVersionReferences(block: aws.sdk.kotlin.services.imagebuilder.model.LatestVersionReferences.Builder.() -> kotlin.Unit) {
            // Replaces any earlier value with a new object built from block. Fields of the
            // previous value are not merged in.
            this.latestVersionReferences = awsSdkKotlinServicesImagebuilderModelLatestVersionReferencesDslBuilderRef.invoke(block)
        }

        // Returns the same builder unchanged, so unset fields stay null.
        internal fun correctErrors(): aws.sdk.kotlin.services.imagebuilder.model.CreateContainerRecipeResponse.Builder {
            return this
        }
    }
}
