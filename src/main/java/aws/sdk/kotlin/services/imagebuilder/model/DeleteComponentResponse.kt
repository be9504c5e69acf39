/*
 * Holds the result of deleting a component: the ARN of the deleted build version and the request
 * ID. It is immutable and built the same way as the request type, through a Builder that a block
 * fills and build finishes, and both fields may stay null. equals, hashCode and toString cover
 * both fields, with the ARN first.
 */
package aws.sdk.kotlin.services.imagebuilder.model

public class DeleteComponentResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the component build version that was deleted.
     */
    public val componentBuildVersionArn: kotlin.String? = builder.componentBuildVersionArn
    /**
     * The request ID that uniquely identifies this request.
     */
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.imagebuilder.model.DeleteComponentResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteComponentResponse(")
        append("componentBuildVersionArn=$componentBuildVersionArn,")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = componentBuildVersionArn?.hashCode() ?: 0
        // Mixes the two fields as 31 * hash(ARN) + hash(requestId), with null counting as 0; with
        // the ARN unset the result is just the hash of requestId.
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteComponentResponse

        if (componentBuildVersionArn != other.componentBuildVersionArn) return false
        // Two responses for the same ARN but with different request IDs are unequal.
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * Starts from this response's values, so copy { requestId = null } keeps the ARN and clears
     * only the ID.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.imagebuilder.model.DeleteComponentResponse = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the component build version that was deleted.
         */
        public var componentBuildVersionArn: kotlin.String? = null
        /**
         * The request ID that uniquely identifies this request.
         */
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.imagebuilder.model.DeleteComponentResponse) : this() {
            this.componentBuildVersionArn = x.componentBuildVersionArn
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.imagebuilder.model.DeleteComponentResponse = DeleteComponentResponse(this)

        // Hands back the builder unchanged; neither field gets a default.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
