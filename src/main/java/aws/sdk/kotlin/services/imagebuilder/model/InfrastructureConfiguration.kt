/*
 * Immutable record of the build and test infrastructure, with seventeen nullable fields in all:
 * instance types, network settings, logging, metadata options, placement and tags. It is created
 * only through the companion invoke, which applies a block to a fresh Builder before build passes
 * that builder to the private constructor. Each property is read from the builder once, so
 * reassigning a builder field later leaves a built instance as it was. There is no equals
 * override, so instances compare by identity.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Details of the infrastructure used to build and test images.
 */
public class InfrastructureConfiguration private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val name: kotlin.String? = builder.name
    public val description: kotlin.String? = builder.description
    /**
     * instanceTypes keeps the list as given, in its order and without removing duplicates.
     */
    public val instanceTypes: kotlin.collections.List<kotlin.String>? = builder.instanceTypes
    public val instanceProfileName: kotlin.String? = builder.instanceProfileName
    public val securityGroupIds: kotlin.collections.List<kotlin.String>? = builder.securityGroupIds
    public val subnetId: kotlin.String? = builder.subnetId
    public val logging: Logging? = builder.logging
    public val keyPair: kotlin.String? = builder.keyPair
    /**
     * A nullable Boolean, so an unset value stays null and is distinct from false.
     */
    public val terminateInstanceOnFailure: kotlin.Boolean? = builder.terminateInstanceOnFailure
    public val snsTopicArn: kotlin.String? = builder.snsTopicArn
    /**
     * dateCreated and dateUpdated are plain strings, and no parsing or ordering check happens
     * here.
     */
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val dateUpdated: kotlin.String? = builder.dateUpdated
    /**
     * resourceTags and tags are two separate maps, and build copies each reference without merging
     * them.
     */
    public val resourceTags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.resourceTags
    public val instanceMetadataOptions: InstanceMetadataOptions? = builder.instanceMetadataOptions
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val placement: Placement? = builder.placement

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InfrastructureConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var name: kotlin.String? = null
        public var description: kotlin.String? = null
        public var instanceTypes: kotlin.collections.List<kotlin.String>? = null
        public var instanceProfileName: kotlin.String? = null
        public var securityGroupIds: kotlin.collections.List<kotlin.String>? = null
        public var subnetId: kotlin.String? = null
        public var logging: Logging? = null
        public var keyPair: kotlin.String? = null
        public var terminateInstanceOnFailure: kotlin.Boolean? = null
        public var snsTopicArn: kotlin.String? = null
        public var dateCreated: kotlin.String? = null
        public var dateUpdated: kotlin.String? = null
        public var resourceTags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var instanceMetadataOptions: InstanceMetadataOptions? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var placement: Placement? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InfrastructureConfiguration = InfrastructureConfiguration(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
