package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Once built, an instance does not change. Each property is read from the builder only while the
 * instance is being constructed, so later edits to that builder do not affect it.
 */
public class ListImagePackagesRequest private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the image whose software packages you want to list.
     */
    public val imageBuildVersionArn: kotlin.String? = builder.imageBuildVersionArn
    /**
     * Maximum items to return per page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * A token to continue through pages of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListImagePackagesRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListImagePackagesRequest(")
        append("imageBuildVersionArn=$imageBuildVersionArn,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = imageBuildVersionArn?.hashCode() ?: 0
        // A null maxResults and a maxResults of 0 both add 0 here, so they hash the same while
        // equals still tells them apart. With only maxResults = 5 set, the result is (0 * 31 + 5)
        // * 31 + 0 = 155.
        result = 31 * result + (maxResults ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Compares exact runtime classes rather than using is, then checks the same three fields
        // that hashCode combines.
        if (other == null || this::class != other::class) return false

        other as ListImagePackagesRequest

        if (imageBuildVersionArn != other.imageBuildVersionArn) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListImagePackagesRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The Amazon Resource Name (ARN) of the image whose software packages you want to list.
         */
        public var imageBuildVersionArn: kotlin.String? = null
        /**
         * Maximum items to return per page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * A token to continue through pages of results.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListImagePackagesRequest) : this() {
            this.imageBuildVersionArn = x.imageBuildVersionArn
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListImagePackagesRequest = ListImagePackagesRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
