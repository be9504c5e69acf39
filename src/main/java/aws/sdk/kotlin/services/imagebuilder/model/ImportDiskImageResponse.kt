/*
 * Result of a disk image import, holding a client token and an image build version ARN. Both are
 * nullable and set through the Builder that invoke applies.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Result of ImportDiskImage.
 */
public class ImportDiskImageResponse private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val imageBuildVersionArn: kotlin.String? = builder.imageBuildVersionArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImportDiskImageResponse = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var imageBuildVersionArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImportDiskImageResponse = ImportDiskImageResponse(this)

        /**
         * Leaves both fields as they were set, and build then reads them once.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
