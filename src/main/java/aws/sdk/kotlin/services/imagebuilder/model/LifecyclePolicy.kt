/*
 * Full description of a lifecycle policy: its identity, timestamps, role, status, the resource
 * type and selection it applies to, and its ordered list of rule details. Every field is optional
 * and is copied from the Builder once, when the companion invoke finishes applying the caller
 * block. Nested values such as the detail list, selection and tag map are held as given, and no
 * value equality is defined.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of a lifecycle policy.
 */
public class LifecyclePolicy private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val dateCreated: aws.smithy.kotlin.runtime.time.Instant? = builder.dateCreated
    public val dateLastRun: aws.smithy.kotlin.runtime.time.Instant? = builder.dateLastRun
    public val dateUpdated: aws.smithy.kotlin.runtime.time.Instant? = builder.dateUpdated
    public val description: kotlin.String? = builder.description
    public val executionRole: kotlin.String? = builder.executionRole
    public val name: kotlin.String? = builder.name
    /**
     * Each entry is a LifecyclePolicyDetail that combines an action, a filter and optional
     * exclusion rules.
     */
    public val policyDetails: kotlin.collections.List<LifecyclePolicyDetail>? = builder.policyDetails
    /**
     * Chooses the covered resources by a recipe list, by a tag map, or by both.
     */
    public val resourceSelection: LifecyclePolicyResourceSelection? = builder.resourceSelection
    public val resourceType: LifecyclePolicyResourceType? = builder.resourceType
    public val status: LifecyclePolicyStatus? = builder.status
    /**
     * Maps tag keys to tag values; a null map is kept distinct from an empty one.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): LifecyclePolicy = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var dateCreated: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dateLastRun: aws.smithy.kotlin.runtime.time.Instant? = null
        public var dateUpdated: aws.smithy.kotlin.runtime.time.Instant? = null
        public var description: kotlin.String? = null
        public var executionRole: kotlin.String? = null
        public var name: kotlin.String? = null
        public var policyDetails: kotlin.collections.List<LifecyclePolicyDetail>? = null
        public var resourceSelection: LifecyclePolicyResourceSelection? = null
        public var resourceType: LifecyclePolicyResourceType? = null
        public var status: LifecyclePolicyStatus? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LifecyclePolicy = LifecyclePolicy(this)

        /**
         * Nothing is defaulted here, unlike LifecyclePolicyDetailAction, whose required type gets
         * a placeholder.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
