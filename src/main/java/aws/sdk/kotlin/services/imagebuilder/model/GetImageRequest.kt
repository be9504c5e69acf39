/*
 * Holds the image build version ARN for a GetImage call, set by a builder block and fixed
 * afterwards.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Request input of GetImage.
 */
public class GetImageRequest private constructor(builder: Builder) {
    public val imageBuildVersionArn: kotlin.String? = builder.imageBuildVersionArn

    public companion object {
        /**
         * Creates a new Builder for each call and builds it; if the block sets no ARN, the ARN
         * here is null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetImageRequest = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var imageBuildVersionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetImageRequest = GetImageRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
