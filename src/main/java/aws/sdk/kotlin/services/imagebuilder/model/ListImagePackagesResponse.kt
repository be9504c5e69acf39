/*
 * Immutable result of listing image packages, holding the package list, a continuation token and a
 * request ID. It is built only through the nested Builder: the companion invoke runs a DSL block
 * on a fresh Builder, and copy seeds a Builder from an existing response so a block can change
 * chosen fields. equals and hashCode use the same three fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Each val reads its builder field once at construction, so later reassignment of builder fields
 * does not change this response.
 */
public class ListImagePackagesResponse private constructor(builder: Builder) {
    /**
     * The list of software packages returned.
     */
    public val imagePackageList: List<ImagePackage>? = builder.imagePackageList
    /**
     * A token to continue through pages of results.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The request ID that uniquely identifies this request.
     */
    public val requestId: kotlin.String? = builder.requestId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListImagePackagesResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListImagePackagesResponse(")
        append("imagePackageList=$imagePackageList,")
        append("nextToken=$nextToken,")
        append("requestId=$requestId")
        append(")")
    }

    /**
     * Combines the fields in declaration order with a multiplier of 31, where null adds 0; with
     * all three fields null the result is 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = imagePackageList?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + (requestId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, not just a compatible type.
        if (other == null || this::class != other::class) return false

        other as ListImagePackagesResponse

        // List equality compares elements in order.
        if (imagePackageList != other.imagePackageList) return false
        if (nextToken != other.nextToken) return false
        if (requestId != other.requestId) return false

        return true
    }

    /**
     * With the default empty block, the result equals this response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListImagePackagesResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * The list of software packages returned.
         */
        public var imagePackageList: List<ImagePackage>? = null
        /**
         * A token to continue through pages of results.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The request ID that uniquely identifies this request.
         */
        public var requestId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ListImagePackagesResponse) : this() {
            this.imagePackageList = x.imagePackageList
            this.nextToken = x.nextToken
            this.requestId = x.requestId
        }

        @PublishedApi
        internal fun build(): ListImagePackagesResponse = ListImagePackagesResponse(this)

        // Returns this builder with no changes.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
