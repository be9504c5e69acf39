/*
 * Cut-down recipe view with seven nullable fields, built the same way as the other models here.
 * invoke applies a block to a new Builder, build passes it to the private constructor, and each
 * property copies the builder value once at construction.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of an image recipe.
 */
public class ImageRecipeSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val name: kotlin.String? = builder.name
    public val owner: kotlin.String? = builder.owner
    public val parentImage: kotlin.String? = builder.parentImage
    public val platform: Platform? = builder.platform
    /**
     * tags keeps the builder's map instance, since no copy is made here.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageRecipeSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var dateCreated: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owner: kotlin.String? = null
        public var parentImage: kotlin.String? = null
        public var platform: Platform? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageRecipeSummary = ImageRecipeSummary(this)

        /**
         * Returns this builder unchanged, so calling it has no effect on what build produces.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
