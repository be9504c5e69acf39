package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ListImagePipelineImagesRequest private constructor(builder: Builder) {
    public val filters: List<Filter>? = builder.filters
    /**
     * The Amazon Resource Name (ARN) of the image pipeline whose images you want to view.
     */
    public val imagePipelineArn: kotlin.String? = builder.imagePipelineArn
    /**
     * The maximum items to return in a request.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A token to continue through pages of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListImagePipelineImagesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListImagePipelineImagesRequest(")
        append("filters=$filters,")
        append("imagePipelineArn=$imagePipelineArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields are folded in declaration order. With only filters set the result is
        // filters.hashCode() * 29791, which is 31 cubed.
        var result = filters?.hashCode() ?: 0
        result = 31 * result + (imagePipelineArn?.hashCode() ?: 0)
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ListImagePipelineImagesRequest

        if (filters != other.filters) return false
        if (imagePipelineArn != other.imagePipelineArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListImagePipelineImagesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var filters: List<Filter>? = null
        /**
         * The Amazon Resource Name (ARN) of the image pipeline whose images you want to view.
         */
        public var imagePipelineArn: kotlin.String? = null
        /**
         * The maximum items to return in a request.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * A token to continue through pages of results.
         */
        public var nextToken: kotlin.String? = null

        // These members are internal but marked @PublishedApi because the public inline invoke and
        // copy call them from callers' code. Without the annotation those inline functions cannot
        // compile.
        @PublishedApi
        internal constructor()

        // Copy constructor behind copy. Every field is assigned as is, so a new field must be
        // added here as well as to toString, hashCode and equals, or copy will silently drop it.
        @PublishedApi
        internal constructor(x: ListImagePipelineImagesRequest) : this() {
            this.filters = x.filters
            this.imagePipelineArn = x.imagePipelineArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListImagePipelineImagesRequest = ListImagePipelineImagesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
