/*
 * Carries the ARN of the Image Builder component to delete as an immutable request value. It is
 * created through the companion invoke or through copy, each of which fills a Builder with a block
 * and then calls build. The single field may be left null, since build checks nothing, and equals
 * and hashCode depend on that field alone.
 */
package aws.sdk.kotlin.services.imagebuilder.model

public class DeleteComponentRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the Image Builder component that you want to delete.
     */
    public val componentBuildVersionArn: kotlin.String? = builder.componentBuildVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.imagebuilder.model.DeleteComponentRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteComponentRequest(")
        // An unset ARN prints as componentBuildVersionArn=null.
        append("componentBuildVersionArn=$componentBuildVersionArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null ARN hashes to 0, so two empty requests share hash 0 and are also equal.
        var result = componentBuildVersionArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteComponentRequest

        if (componentBuildVersionArn != other.componentBuildVersionArn) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.imagebuilder.model.DeleteComponentRequest = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the Image Builder component that you want to delete.
         */
        public var componentBuildVersionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.imagebuilder.model.DeleteComponentRequest) : this() {
            // Seeds the builder from an existing request, so copy changes only what its block
            // sets.
            this.componentBuildVersionArn = x.componentBuildVersionArn
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.imagebuilder.model.DeleteComponentRequest = DeleteComponentRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
