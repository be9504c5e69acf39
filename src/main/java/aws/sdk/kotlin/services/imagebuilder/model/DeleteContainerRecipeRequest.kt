/*
 * Wraps the ARN of the container recipe to delete in an immutable request. It is built by running
 * a block on a Builder and calling build, either from scratch via invoke or from an existing
 * request via copy. The ARN may stay null, since build does no checks.
 */
package aws.sdk.kotlin.services.imagebuilder.model

public class DeleteContainerRecipeRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the container recipe to delete.
     */
    public val containerRecipeArn: kotlin.String? = builder.containerRecipeArn

    public companion object {
        /**
         * For example, DeleteContainerRecipeRequest { containerRecipeArn = arn } builds a request
         * whose only field is arn.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.imagebuilder.model.DeleteContainerRecipeRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteContainerRecipeRequest(")
        append("containerRecipeArn=$containerRecipeArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Null maps to 0 here, which matches equals, since equals treats two null ARNs as equal.
        var result = containerRecipeArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteContainerRecipeRequest

        if (containerRecipeArn != other.containerRecipeArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.imagebuilder.model.DeleteContainerRecipeRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the container recipe to delete.
         */
        public var containerRecipeArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.imagebuilder.model.DeleteContainerRecipeRequest) : this() {
            this.containerRecipeArn = x.containerRecipeArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.imagebuilder.model.DeleteContainerRecipeRequest = DeleteContainerRecipeRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
