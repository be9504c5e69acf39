/*
 * Describes one parameter with a required name and type, plus an optional description and default
 * values. Both required strings pass through requireNotNull in the constructor, so if the builder
 * lacks either one, build throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Defines a parameter that a component document accepts.
 */
public class ComponentParameterDetail private constructor(builder: Builder) {
    /**
     * A list, so one parameter may carry several default strings.
     */
    public val defaultValue: kotlin.collections.List<kotlin.String>? = builder.defaultValue
    public val description: kotlin.String? = builder.description
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    public val type: kotlin.String = requireNotNull(builder.type) { "A non-null value must be provided for type" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComponentParameterDetail = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var defaultValue: kotlin.collections.List<kotlin.String>? = null
        public var description: kotlin.String? = null
        public var name: kotlin.String? = null
        public var type: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComponentParameterDetail = ComponentParameterDetail(this)

        internal fun correctErrors(): Builder {
            // Each field is filled on its own: with name set and type null, only type becomes an
            // empty string.
            if (name == null) name = ""
            if (type == null) type = ""
            return this
        }
    }
}
