/*
 * Wraps one optional count of pre-provisioned snapshots for faster launching. Equality and hashing
 * depend on that count alone, and toString prints it, or null when it is unset.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Pre-provisioned snapshot settings for Windows faster launching.
 */
public class FastLaunchSnapshotConfiguration private constructor(builder: Builder) {
    public val targetResourceCount: kotlin.Int? = builder.targetResourceCount

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FastLaunchSnapshotConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FastLaunchSnapshotConfiguration(")
        append("targetResourceCount=$targetResourceCount)")
    }

    override fun hashCode(): kotlin.Int {
        // Int hashes to itself, so a count of 5 gives 5 and a null count gives 0. This means a
        // null count and a count of 0 share the hash 0, but equals still tells them apart.
        var result = targetResourceCount?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FastLaunchSnapshotConfiguration

        // Null equals only null here, so an unset count never matches a count of 0.
        if (targetResourceCount != other.targetResourceCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var targetResourceCount: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FastLaunchSnapshotConfiguration = FastLaunchSnapshotConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
