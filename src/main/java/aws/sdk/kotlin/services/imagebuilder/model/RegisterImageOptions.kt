/*
 * Holds options for registering an imported image: a secure boot flag and a UEFI data string, both
 * nullable; the companion invoke builds it from a block.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Options applied when registering an imported image.
 */
public class RegisterImageOptions private constructor(builder: Builder) {
    /**
     * Three states: true, false, or null for unset, which is distinct from false.
     */
    public val secureBootEnabled: kotlin.Boolean? = builder.secureBootEnabled
    public val uefiData: kotlin.String? = builder.uefiData

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): RegisterImageOptions = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var secureBootEnabled: kotlin.Boolean? = null
        public var uefiData: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RegisterImageOptions = RegisterImageOptions(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
