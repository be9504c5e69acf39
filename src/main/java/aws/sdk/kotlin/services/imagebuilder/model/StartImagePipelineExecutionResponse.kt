/*
 * Result of starting an image pipeline execution, carrying the idempotency token, the ARN of the
 * created image build version and a request ID, all of them nullable. Like the other models, it is
 * built only through its Builder, either from scratch by the companion invoke or from an existing
 * instance by copy. The constructor enforces nothing, so build() succeeds even if every field is
 * null. equals, hashCode and toString each walk the three fields in the same fixed order.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class StartImagePipelineExecutionResponse private constructor(builder: Builder) {
    /**
     * The idempotency token used to make this request idempotent.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The Amazon Resource Name (ARN) of the image that was created by this request.
     */
    public val imageBuildVersionArn: kotlin.String? = builder.imageBuildVersionArn
    /**
     * The request ID that uniquely identifies this request.
     */
    public val requestId: kotlin.String? = builder.requestId

    override fun toString(): String = buildString {
        append("StartImagePipelineExecutionResponse(")
        append("clientToken=$clientToken,")
        append("imageBuildVersionArn=$imageBuildVersionArn,")
        append("requestId=$requestId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, or 0 for
        // null; so a response with all three fields null hashes to 0.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (imageBuildVersionArn?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before the fields are compared one by one.
        if (other == null || this::class != other::class) return false

        other as StartImagePipelineExecutionResponse

        if (clientToken != other.clientToken) return false
        if (imageBuildVersionArn != other.imageBuildVersionArn) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * Starts from this response's values, so only the fields the block sets differ in the returned
     * copy.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartImagePipelineExecutionResponse = Builder(this).apply(block).build()

    public companion object {
        // A fresh Builder has all fields null, and any subset of them may be set before build().
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartImagePipelineExecutionResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        var clientToken: kotlin.String? = null
        var imageBuildVersionArn: kotlin.String? = null
        var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: StartImagePipelineExecutionResponse) : this() {
            this.clientToken = x.clientToken
            this.imageBuildVersionArn = x.imageBuildVersionArn
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): StartImagePipelineExecutionResponse = StartImagePipelineExecutionResponse(this)

        /**
         * None of the fields is required, so no defaults are filled in and the same builder is
         * returned.
         */
        internal fun correctErrors(): Builder = this
    }
}
