/*
 * Holds one optional log group name for image build logging, set through a builder block and fixed
 * afterwards.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where image build logs go.
 */
public class ImageLoggingConfiguration private constructor(builder: Builder) {
    public val logGroupName: kotlin.String? = builder.logGroupName

    public companion object {
        /**
         * A new Builder is created, the block applied and build called; an unset name stays null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageLoggingConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var logGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageLoggingConfiguration = ImageLoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            // Returns the same builder.
            return this
        }
    }
}
