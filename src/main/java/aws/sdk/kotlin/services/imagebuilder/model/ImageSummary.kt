/*
 * Immutable summary of one image with sixteen nullable fields. It is assembled by running a block
 * on a fresh Builder through the companion invoke, and the private constructor then reads each
 * builder field once. Several fields nest other models, such as ImageState for status and reason,
 * and ImageSource and ImageType for enumerated values that can hold SdkUnknown. There is no equals
 * or hashCode override, so instances compare by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A summary of an image.
 */
public class ImageSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val buildType: BuildType? = builder.buildType
    /**
     * dateCreated is kept as a string while deprecationTime is a runtime Instant, so the two need
     * different handling when compared.
     */
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val deprecationTime: aws.smithy.kotlin.runtime.time.Instant? = builder.deprecationTime
    public val imageSource: ImageSource? = builder.imageSource
    public val lifecycleExecutionId: kotlin.String? = builder.lifecycleExecutionId
    public val loggingConfiguration: ImageLoggingConfiguration? = builder.loggingConfiguration
    public val name: kotlin.String? = builder.name
    public val osVersion: kotlin.String? = builder.osVersion
    public val outputResources: OutputResources? = builder.outputResources
    public val owner: kotlin.String? = builder.owner
    public val platform: Platform? = builder.platform
    /**
     * The image's status lives in this nested ImageState, not in a field of its own.
     */
    public val state: ImageState? = builder.state
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: ImageType? = builder.type
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var buildType: BuildType? = null
        public var dateCreated: kotlin.String? = null
        public var deprecationTime: aws.smithy.kotlin.runtime.time.Instant? = null
        public var imageSource: ImageSource? = null
        public var lifecycleExecutionId: kotlin.String? = null
        public var loggingConfiguration: ImageLoggingConfiguration? = null
        public var name: kotlin.String? = null
        public var osVersion: kotlin.String? = null
        public var outputResources: OutputResources? = null
        public var owner: kotlin.String? = null
        public var platform: Platform? = null
        public var state: ImageState? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var type: ImageType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageSummary = ImageSummary(this)

        /**
         * Returns this builder as it is, since build applies no defaults or validation.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
