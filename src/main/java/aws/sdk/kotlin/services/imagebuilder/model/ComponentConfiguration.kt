/*
 * Names one component by a required ARN. The constructor runs requireNotNull, so building through
 * invoke without componentArn throws IllegalArgumentException.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A component that a recipe includes, named by its ARN.
 */
public class ComponentConfiguration private constructor(builder: Builder) {
    public val componentArn: kotlin.String = requireNotNull(builder.componentArn) { "A non-null value must be provided for componentArn" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ComponentConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var componentArn: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ComponentConfiguration = ComponentConfiguration(this)

        internal fun correctErrors(): Builder {
            // When run before build, this replaces a missing ARN with an empty string so the
            // constructor's check passes.
            if (componentArn == null) componentArn = ""
            return this
        }
    }
}
