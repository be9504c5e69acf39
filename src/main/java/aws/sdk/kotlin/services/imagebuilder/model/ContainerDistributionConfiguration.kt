/*
 * Holds container tags, a description and a required target repository, with value equality,
 * hashing and a text form over all three. The constructor checks targetRepository with
 * requireNotNull, so building through invoke without it throws IllegalArgumentException. If
 * correctErrors runs before build, it instead fills in a repository built from an empty
 * TargetContainerRepository builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Container distribution settings for encryption, licensing and sharing in a Region.
 */
public class ContainerDistributionConfiguration private constructor(builder: Builder) {
    public val containerTags: kotlin.collections.List<kotlin.String>? = builder.containerTags
    public val description: kotlin.String? = builder.description
    public val targetRepository: TargetContainerRepository = requireNotNull(builder.targetRepository) { "A non-null value must be provided for targetRepository" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ContainerDistributionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ContainerDistributionConfiguration(")
        // Commas have no space after them, as in
        // ContainerDistributionConfiguration(containerTags=null,description=null,targetRepository=...).
        append("containerTags=$containerTags,")
        append("description=$description,")
        append("targetRepository=$targetRepository)")
    }

    override fun hashCode(): kotlin.Int {
        // Each nullable field adds 0 when null, and each step multiplies the running result by 31.
        // With no tags and no description, the hash equals targetRepository.hashCode().
        var result = containerTags?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (targetRepository.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other has a null class, which differs from this one, so the method returns false.
        if (javaClass != other?.javaClass) return false

        other as ContainerDistributionConfiguration

        if (containerTags != other.containerTags) return false
        if (description != other.description) return false
        if (targetRepository != other.targetRepository) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var containerTags: kotlin.collections.List<kotlin.String>? = null
        public var description: kotlin.String? = null
        public var targetRepository: TargetContainerRepository? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerDistributionConfiguration = ContainerDistributionConfiguration(this)

        internal fun correctErrors(): Builder {
            if (targetRepository == null) targetRepository = TargetContainerRepository.Builder().correctErrors().build()
            return this
        }
    }
}
