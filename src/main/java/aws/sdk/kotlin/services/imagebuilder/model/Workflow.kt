/*
 * Describes a workflow version as an immutable value with thirteen nullable fields, built by
 * running the companion invoke block on a Builder. build copies the fields without checks, so any
 * of them may be null. toString, hashCode and equals each walk all thirteen fields in declaration
 * order. A field compared in equals must also feed hashCode, or equal objects could hash
 * differently.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A workflow build version and its settings.
 */
public class Workflow private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val changeDescription: kotlin.String? = builder.changeDescription
    public val data: kotlin.String? = builder.data
    /**
     * dateCreated is held as a plain string, not parsed into a time type, so it compares as text.
     */
    public val dateCreated: kotlin.String? = builder.dateCreated
    public val description: kotlin.String? = builder.description
    public val kmsKeyId: kotlin.String? = builder.kmsKeyId
    public val name: kotlin.String? = builder.name
    public val owner: kotlin.String? = builder.owner
    /**
     * parameters and tags compare and hash by content through List and Map equality, so element
     * order matters for parameters but not for the tags map.
     */
    public val parameters: kotlin.collections.List<WorkflowParameterDetail>? = builder.parameters
    /**
     * state is a nested WorkflowState with its own value equality, so two Workflow objects holding
     * separately built but matching states are still equal.
     */
    public val state: WorkflowState? = builder.state
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags
    public val type: WorkflowType? = builder.type
    public val version: kotlin.String? = builder.version

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Workflow = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Workflow(")
        append("arn=$arn,")
        append("changeDescription=$changeDescription,")
        append("data=$data,")
        append("dateCreated=$dateCreated,")
        append("description=$description,")
        append("kmsKeyId=$kmsKeyId,")
        append("name=$name,")
        append("owner=$owner,")
        append("parameters=$parameters,")
        append("state=$state,")
        append("tags=$tags,")
        append("type=$type,")
        append("version=$version)")
    }

    /**
     * Starting from 0 for a null arn and adding 0 for each later null, a Workflow with no fields
     * set hashes to 0; with only version set, the result is the version string's own hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (changeDescription?.hashCode() ?: 0)
        result = 31 * result + (data?.hashCode() ?: 0)
        result = 31 * result + (dateCreated?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyId?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        result = 31 * result + (parameters?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The runtime class check returns false for null or any other type, which keeps the cast
        // on the next line from throwing.
        if (javaClass != other?.javaClass) return false
        other as Workflow
        if (arn != other.arn) return false
        if (changeDescription != other.changeDescription) return false
        if (data != other.data) return false
        if (dateCreated != other.dateCreated) return false
        if (description != other.description) return false
        if (kmsKeyId != other.kmsKeyId) return false
        if (name != other.name) return false
        if (owner != other.owner) return false
        if (parameters != other.parameters) return false
        if (state != other.state) return false
        if (tags != other.tags) return false
        if (type != other.type) return false
        if (version != other.version) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var changeDescription: kotlin.String? = null
        public var data: kotlin.String? = null
        public var dateCreated: kotlin.String? = null
        public var description: kotlin.String? = null
        public var kmsKeyId: kotlin.String? = null
        public var name: kotlin.String? = null
        public var owner: kotlin.String? = null
        public var parameters: kotlin.collections.List<WorkflowParameterDetail>? = null
        public var state: WorkflowState? = null
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        public var type: WorkflowType? = null
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Workflow = Workflow(this)

        /**
         * No field is required, so no placeholders are filled in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
