/*
 * Holds two nullable log group names. Unlike the plain builder types nearby, it overrides
 * toString, hashCode and equals so that two configurations with the same names compare equal and
 * hash alike. The companion invoke builds instances from a block applied to a fresh Builder.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Where image pipeline logs go.
 */
public class PipelineLoggingConfiguration private constructor(builder: Builder) {
    public val imageLogGroupName: kotlin.String? = builder.imageLogGroupName
    public val pipelineLogGroupName: kotlin.String? = builder.pipelineLogGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PipelineLoggingConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints both names, with null shown as the text null, for example
     * PipelineLoggingConfiguration(imageLogGroupName=a,pipelineLogGroupName=null).
     */
    override fun toString(): kotlin.String = buildString {
        append("PipelineLoggingConfiguration(")
        append("imageLogGroupName=$imageLogGroupName,")
        append("pipelineLogGroupName=$pipelineLogGroupName)")
    }

    override fun hashCode(): kotlin.Int {
        // A null name counts as 0; with imageLogGroupName null and pipelineLogGroupName "p", the
        // result is 31 * 0 + "p".hashCode() = 112.
        var result = imageLogGroupName?.hashCode() ?: 0
        result = 31 * result + (pipelineLogGroupName?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Null or any other runtime class returns false here, before the cast below can throw.
        if (javaClass != other?.javaClass) return false
        other as PipelineLoggingConfiguration
        if (imageLogGroupName != other.imageLogGroupName) return false
        if (pipelineLogGroupName != other.pipelineLogGroupName) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var imageLogGroupName: kotlin.String? = null
        public var pipelineLogGroupName: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PipelineLoggingConfiguration = PipelineLoggingConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
