/*
 * Wraps one optional S3 logging setting; the companion invoke applies a block to a new Builder and
 * builds it, and a null s3Logs means unset.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Logging settings for the build and test instances.
 */
public class Logging private constructor(builder: Builder) {
    public val s3Logs: S3Logs? = builder.s3Logs

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Logging = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3Logs: S3Logs? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Logging = Logging(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
