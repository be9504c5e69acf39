/*
 * Identifies the launch template for faster launching by an optional ID, an optional name and an
 * optional version, all strings. Equality, hashing and toString use all three fields. Two
 * specifications with all three fields null are equal and hash to 0.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identifies the launch template used for Windows faster launching.
 */
public class FastLaunchLaunchTemplateSpecification private constructor(builder: Builder) {
    public val launchTemplateId: kotlin.String? = builder.launchTemplateId
    public val launchTemplateName: kotlin.String? = builder.launchTemplateName
    public val launchTemplateVersion: kotlin.String? = builder.launchTemplateVersion

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): FastLaunchLaunchTemplateSpecification = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("FastLaunchLaunchTemplateSpecification(")
        append("launchTemplateId=$launchTemplateId,")
        append("launchTemplateName=$launchTemplateName,")
        append("launchTemplateVersion=$launchTemplateVersion)")
    }

    override fun hashCode(): kotlin.Int {
        // The fold runs in field order, so swapping the name and version values usually changes
        // the hash. For example, with only the ID set, the hash is the ID's hash times 961.
        var result = launchTemplateId?.hashCode() ?: 0
        result = 31 * result + (launchTemplateName?.hashCode() ?: 0)
        result = 31 * result + (launchTemplateVersion?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing the runtime class rejects null and other types before the cast.
        if (javaClass != other?.javaClass) return false

        other as FastLaunchLaunchTemplateSpecification

        if (launchTemplateId != other.launchTemplateId) return false
        if (launchTemplateName != other.launchTemplateName) return false
        if (launchTemplateVersion != other.launchTemplateVersion) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var launchTemplateId: kotlin.String? = null
        public var launchTemplateName: kotlin.String? = null
        public var launchTemplateVersion: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): FastLaunchLaunchTemplateSpecification = FastLaunchLaunchTemplateSpecification(this)

        /**
         * All three fields may stay null, so this returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
