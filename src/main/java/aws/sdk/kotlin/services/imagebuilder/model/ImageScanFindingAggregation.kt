/*
 * Bundles four optional aggregation views in one value: by account, by image, by image pipeline
 * and by vulnerability id. The value is built through the companion invoke and its Builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Image scan finding counts, grouped by the aggregation type of the request.
 */
public class ImageScanFindingAggregation private constructor(builder: Builder) {
    /**
     * Nothing here requires exactly one of the four to be set. Any mix, including all null, builds
     * without error.
     */
    public val accountAggregation: AccountAggregation? = builder.accountAggregation
    public val imageAggregation: ImageAggregation? = builder.imageAggregation
    /**
     * Nests ImagePipelineAggregation, whose own builder fills the pipeline ARN and severity
     * counts.
     */
    public val imagePipelineAggregation: ImagePipelineAggregation? = builder.imagePipelineAggregation
    public val vulnerabilityIdAggregation: VulnerabilityIdAggregation? = builder.vulnerabilityIdAggregation

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageScanFindingAggregation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accountAggregation: AccountAggregation? = null
        public var imageAggregation: ImageAggregation? = null
        public var imagePipelineAggregation: ImagePipelineAggregation? = null
        public var vulnerabilityIdAggregation: VulnerabilityIdAggregation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageScanFindingAggregation = ImageScanFindingAggregation(this)

        /**
         * Leaves the builder as it is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
