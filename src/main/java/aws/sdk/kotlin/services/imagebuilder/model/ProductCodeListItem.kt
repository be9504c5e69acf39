/*
 * Pairs a product code id with its type, and both are required. build throws
 * IllegalArgumentException when either builder property is still null, while correctErrors fills
 * them with placeholders so that a later build succeeds.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A product code that ties a component to a Marketplace product.
 */
public class ProductCodeListItem private constructor(builder: Builder) {
    /**
     * requireNotNull throws IllegalArgumentException with this message when the builder value is
     * null.
     */
    public val productCodeId: kotlin.String = requireNotNull(builder.productCodeId) { "A non-null value must be provided for productCodeId" }
    public val productCodeType: ProductCodeType = requireNotNull(builder.productCodeType) { "A non-null value must be provided for productCodeType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ProductCodeListItem = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var productCodeId: kotlin.String? = null
        public var productCodeType: ProductCodeType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ProductCodeListItem = ProductCodeListItem(this)

        /**
         * Replaces a null id with an empty string and a null type with SdkUnknown("no value
         * provided"), leaving set values alone; called before build, it stops the checks above
         * from throwing.
         */
        internal fun correctErrors(): Builder {
            if (productCodeId == null) productCodeId = ""
            if (productCodeType == null) productCodeType = ProductCodeType.SdkUnknown("no value provided")
            return this
        }
    }
}
