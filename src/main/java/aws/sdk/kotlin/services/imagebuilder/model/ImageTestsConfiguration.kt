/*
 * Two optional test settings with value semantics. toString, hashCode and equals are overridden
 * over both fields, so two configurations with the same flag and timeout compare equal and hash
 * alike.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Settings for the tests run on an image.
 */
public class ImageTestsConfiguration private constructor(builder: Builder) {
    public val imageTestsEnabled: kotlin.Boolean? = builder.imageTestsEnabled
    public val timeoutMinutes: kotlin.Int? = builder.timeoutMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ImageTestsConfiguration = Builder().apply(block).build()
    }

    /**
     * Produces output such as ImageTestsConfiguration(imageTestsEnabled=true,timeoutMinutes=60),
     * with no space after the comma.
     */
    override fun toString(): kotlin.String = buildString {
        append("ImageTestsConfiguration(")
        append("imageTestsEnabled=$imageTestsEnabled,")
        append("timeoutMinutes=$timeoutMinutes)")
    }

    override fun hashCode(): kotlin.Int {
        var result = imageTestsEnabled?.hashCode() ?: 0
        // Combines the two hashes with a multiplier of 31. For true and 60 this gives 31 * 1231 +
        // 60 = 38221, and a null field counts as 0.
        result = 31 * result + (timeoutMinutes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other, or one of a different class, is unequal. The fields are then compared in
        // order, each with nullable ==.
        if (javaClass != other?.javaClass) return false
        other as ImageTestsConfiguration
        if (imageTestsEnabled != other.imageTestsEnabled) return false
        if (timeoutMinutes != other.timeoutMinutes) return false
        return true
    }

    @SdkDsl
    public class Builder {
        public var imageTestsEnabled: kotlin.Boolean? = null
        public var timeoutMinutes: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ImageTestsConfiguration = ImageTestsConfiguration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
