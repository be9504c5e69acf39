/*
 * Holds a required repository name and repository service as an immutable value. The companion
 * invoke applies a block to a Builder, and build throws IllegalArgumentException if either field
 * is still null. equals, hashCode and toString all use both fields.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The container repository where output container images are stored.
 */
public class TargetContainerRepository private constructor(builder: Builder) {
    public val repositoryName: kotlin.String = requireNotNull(builder.repositoryName) { "A non-null value must be provided for repositoryName" }
    public val service: ContainerRepositoryService = requireNotNull(builder.service) { "A non-null value must be provided for service" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TargetContainerRepository = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("TargetContainerRepository(")
        append("repositoryName=$repositoryName,")
        append("service=$service)")
    }

    /**
     * Combines the two hashes as 31 times the name hash plus the service hash, so a name hashing
     * to 2 with a service hashing to 5 gives 67.
     */
    override fun hashCode(): kotlin.Int {
        var result = repositoryName.hashCode()
        result = 31 * result + (service.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as TargetContainerRepository

        if (repositoryName != other.repositoryName) return false
        if (service != other.service) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var repositoryName: kotlin.String? = null
        public var service: ContainerRepositoryService? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TargetContainerRepository = TargetContainerRepository(this)

        /**
         * Sets an empty name and an SdkUnknown service wherever a value is missing, so a following
         * build passes both requireNotNull checks.
         */
        internal fun correctErrors(): Builder {
            if (repositoryName == null) repositoryName = ""
            if (service == null) service = ContainerRepositoryService.SdkUnknown("no value provided")
            return this
        }
    }
}
