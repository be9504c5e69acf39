/*
 * Input for starting an image pipeline execution, holding an idempotency token, a pipeline ARN and
 * a tag map, all of them optional. Instances come only from the Builder, either through the
 * companion invoke or through copy. No field is checked in the constructor, so build() never fails
 * and an empty setup block yields a request with every field null. equals and hashCode compare all
 * three fields, and tags is compared by map content.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

public class StartImagePipelineExecutionRequest private constructor(builder: Builder) {
    /**
     * The idempotency token used to make this request idempotent.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The Amazon Resource Name (ARN) of the image pipeline that you want to manually invoke.
     */
    public val imagePipelineArn: kotlin.String? = builder.imagePipelineArn
    /**
     * The tags to apply to the image.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    override fun toString(): String = buildString {
        append("StartImagePipelineExecutionRequest(")
        append("clientToken=$clientToken,")
        append("imagePipelineArn=$imagePipelineArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Same 31-multiplier fold as the other models, with null counted as 0; two requests whose
        // tag maps hold equal entries hash the same even if they are different map objects.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (imagePipelineArn?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Only an object of exactly this class can be equal; anything else returns false before
        // any field is compared.
        if (other == null || this::class != other::class) return false

        other as StartImagePipelineExecutionRequest

        if (clientToken != other.clientToken) return false
        if (imagePipelineArn != other.imagePipelineArn) return false
        if (tags != other.tags) return false

        return true
    }

    /**
     * The Builder takes the current field values, including the same tags map reference, and the
     * block may replace any of them before build().
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartImagePipelineExecutionRequest = Builder(this).apply(block).build()

    public companion object {
        // Nothing is required, so even an empty block builds successfully, giving a request with
        // all fields null.
        public operator fun invoke(block: Builder.() -> kotlin.Unit): StartImagePipelineExecutionRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        var clientToken: kotlin.String? = null
        var imagePipelineArn: kotlin.String? = null
        var tags: Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor(x: StartImagePipelineExecutionRequest) : this() {
            this.clientToken = x.clientToken
            this.imagePipelineArn = x.imagePipelineArn
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): StartImagePipelineExecutionRequest = StartImagePipelineExecutionRequest(this)

        /**
         * No field is required, so there is nothing to fill in and the builder is returned
         * unchanged.
         */
        internal fun correctErrors(): Builder = this
    }
}
