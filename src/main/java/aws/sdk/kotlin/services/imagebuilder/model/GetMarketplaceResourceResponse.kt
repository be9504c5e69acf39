/*
 * Holds three optional strings, data, resourceArn and url, as an immutable value built only
 * through the nested Builder. It follows the same pattern as GetMarketplaceResourceRequest: invoke
 * builds from a block run on a fresh Builder, and copy rebuilds from an existing instance plus a
 * block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

class GetMarketplaceResourceResponse private constructor(builder: Builder) {
    val data: String? = builder.data
    val resourceArn: String? = builder.resourceArn
    val url: String? = builder.url

    companion object {
        inline operator fun invoke(block: Builder.() -> Unit) = Builder().apply(block).build()
    }

    /**
     * Every property is printed, data and url included, and a null property appears as the text
     * null.
     */
    override fun toString(): String = buildString() {
        append("GetMarketplaceResourceResponse(")
        append("data=$data,")
        append("resourceArn=$resourceArn,")
        append("url=$url")
        append(")")
    }

    override fun hashCode(): Int {
        var result = data?.hashCode() ?: 0
        result = 31 * result + (resourceArn?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is-check means an instance only equals
        // another object of exactly this class.
        if (other == null || this::class != other::class) return false

        other as GetMarketplaceResourceResponse

        if (data != other.data) return false
        if (resourceArn != other.resourceArn) return false
        if (url != other.url) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): GetMarketplaceResourceResponse {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    class Builder {
        var data: String? = null

        var resourceArn: String? = null

        var url: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: GetMarketplaceResourceResponse) : this() {
            this.data = x.data
            this.resourceArn = x.resourceArn
            this.url = x.url
        }

        @PublishedApi
        internal fun build(): GetMarketplaceResourceResponse = GetMarketplaceResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
