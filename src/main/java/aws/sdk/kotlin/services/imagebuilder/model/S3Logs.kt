/*
 * Holds an optional S3 bucket name and key prefix, built through the companion invoke block with
 * both fields allowed to stay null. No equals or hashCode is declared, so two instances compare by
 * identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Amazon S3 location for instance logs.
 */
public class S3Logs private constructor(builder: Builder) {
    public val s3BucketName: kotlin.String? = builder.s3BucketName
    public val s3KeyPrefix: kotlin.String? = builder.s3KeyPrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): S3Logs = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var s3BucketName: kotlin.String? = null
        public var s3KeyPrefix: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3Logs = S3Logs(this)

        /**
         * Neither field is required, so nothing is filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
