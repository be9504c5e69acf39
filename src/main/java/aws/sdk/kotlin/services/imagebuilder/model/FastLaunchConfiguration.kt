/*
 * Holds the faster-launch settings for a Windows AMI. These are a required enabled flag plus
 * optional snapshot settings, a parallel-launch limit, a launch template and an account ID. The
 * constructor throws if enabled is missing, and correctErrors, when run before build, defaults the
 * flag to false. Equality, hashing and toString cover all five fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Windows faster-launching settings for an AMI distributed to a Region.
 */
public class FastLaunchConfiguration private constructor(builder: Builder) {
    /**
     * A builder whose enabled is still null makes this throw IllegalArgumentException with this
     * message.
     */
    public val enabled: kotlin.Boolean = requireNotNull(builder.enabled) { "A non-null value must be provided for enabled" }
    public val snapshotConfiguration: FastLaunchSnapshotConfiguration? = builder.snapshotConfiguration
    public val maxParallelLaunches: kotlin.Int? = builder.maxParallelLaunches
    public val launchTemplate: FastLaunchLaunchTemplateSpecification? = builder.launchTemplate
    public val accountId: kotlin.String? = builder.accountId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FastLaunchConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FastLaunchConfiguration(")
        append("enabled=$enabled,")
        append("snapshotConfiguration=$snapshotConfiguration,")
        append("maxParallelLaunches=$maxParallelLaunches,")
        append("launchTemplate=$launchTemplate,")
        append("accountId=$accountId)")
    }

    override fun hashCode(): kotlin.Int {
        // Boolean hashes are 1231 for true and 1237 for false. With enabled false and the other
        // four fields null, each fold adds 0, so the result is 1237 multiplied by 31 four times,
        // with Int overflow wrapping.
        var result = enabled.hashCode()
        result = 31 * result + (snapshotConfiguration?.hashCode() ?: 0)
        result = 31 * result + (maxParallelLaunches?.hashCode() ?: 0)
        result = 31 * result + (launchTemplate?.hashCode() ?: 0)
        result = 31 * result + (accountId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FastLaunchConfiguration

        if (enabled != other.enabled) return false
        if (snapshotConfiguration != other.snapshotConfiguration) return false
        if (maxParallelLaunches != other.maxParallelLaunches) return false
        if (launchTemplate != other.launchTemplate) return false
        if (accountId != other.accountId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var enabled: kotlin.Boolean? = null
        public var snapshotConfiguration: FastLaunchSnapshotConfiguration? = null
        public var maxParallelLaunches: kotlin.Int? = null
        public var launchTemplate: FastLaunchLaunchTemplateSpecification? = null
        public var accountId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FastLaunchConfiguration = FastLaunchConfiguration(this)

        internal fun correctErrors(): Builder {
            // This makes a missing flag read as off rather than fail in the constructor. A flag
            // that was set explicitly, true or false, is kept.
            if (enabled == null) enabled = false
            return this
        }
    }
}
