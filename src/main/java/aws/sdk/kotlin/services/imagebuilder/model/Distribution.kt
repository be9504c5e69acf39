/*
 * Describes the settings for one Region: a required region string plus optional container,
 * license, S3 export, fast-launch and parameter settings. The private constructor enforces the
 * required field, and correctErrors can fill it first so that build succeeds. Equality, hashing
 * and toString all cover all six fields, so lists are compared by their elements. Lists from the
 * builder are held by reference.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines the settings for a specific Region in a distribution configuration.
 */
public class Distribution private constructor(builder: Builder) {
    /**
     * If the builder's region is null, requireNotNull throws IllegalArgumentException with this
     * message, so calling invoke without setting region fails.
     */
    public val region: kotlin.String = requireNotNull(builder.region) { "A non-null value must be provided for region" }
    public val containerDistributionConfiguration: ContainerDistributionConfiguration? = builder.containerDistributionConfiguration
    public val licenseConfigurationArns: kotlin.collections.List<kotlin.String>? = builder.licenseConfigurationArns
    public val s3ExportConfiguration: S3ExportConfiguration? = builder.s3ExportConfiguration
    public val fastLaunchConfigurations: kotlin.collections.List<FastLaunchConfiguration>? = builder.fastLaunchConfigurations
    public val ssmParameterConfigurations: kotlin.collections.List<SsmParameterConfiguration>? = builder.ssmParameterConfigurations

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Distribution = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Distribution(")
        append("region=$region,")
        append("containerDistributionConfiguration=$containerDistributionConfiguration,")
        append("licenseConfigurationArns=$licenseConfigurationArns,")
        append("s3ExportConfiguration=$s3ExportConfiguration,")
        append("fastLaunchConfigurations=$fastLaunchConfigurations,")
        append("ssmParameterConfigurations=$ssmParameterConfigurations)")
    }

    override fun hashCode(): kotlin.Int {
        // Region is never null here, so it seeds the hash directly. Each of the other five fields
        // then folds in as 31 times the running result plus its hash, or plus 0 when it is null.
        var result = region.hashCode()
        result = 31 * result + (containerDistributionConfiguration?.hashCode() ?: 0)
        result = 31 * result + (licenseConfigurationArns?.hashCode() ?: 0)
        result = 31 * result + (s3ExportConfiguration?.hashCode() ?: 0)
        result = 31 * result + (fastLaunchConfigurations?.hashCode() ?: 0)
        result = 31 * result + (ssmParameterConfigurations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // If other is null, other?.javaClass is null and differs from javaClass, so this returns
        // false before the cast.
        if (javaClass != other?.javaClass) return false

        other as Distribution

        if (region != other.region) return false
        if (containerDistributionConfiguration != other.containerDistributionConfiguration) return false
        if (licenseConfigurationArns != other.licenseConfigurationArns) return false
        if (s3ExportConfiguration != other.s3ExportConfiguration) return false
        if (fastLaunchConfigurations != other.fastLaunchConfigurations) return false
        if (ssmParameterConfigurations != other.ssmParameterConfigurations) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var region: kotlin.String? = null
        public var containerDistributionConfiguration: ContainerDistributionConfiguration? = null
        public var licenseConfigurationArns: kotlin.collections.List<kotlin.String>? = null
        public var s3ExportConfiguration: S3ExportConfiguration? = null
        public var fastLaunchConfigurations: kotlin.collections.List<FastLaunchConfiguration>? = null
        public var ssmParameterConfigurations: kotlin.collections.List<SsmParameterConfiguration>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Distribution = Distribution(this)

        /**
         * Meant to run before build. A missing region becomes an empty string so that
         * requireNotNull in the constructor does not throw. Fields that are already set are left
         * untouched.
         */
        internal fun correctErrors(): Builder {
            if (region == null) region = ""
            return this
        }
    }
}
