/*
 * Holds an image string and a list of InstanceBlockDeviceMapping entries. It is built through the
 * companion invoke block and a Builder whose fields start null.
 */
package aws.sdk.kotlin.services.imagebuilder.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The instance that builds and tests a container image.
 */
public class InstanceConfiguration private constructor(builder: Builder) {
    /**
     * Keeps the builder's list instance and its order, and an empty list stays distinct from null.
     */
    public val blockDeviceMappings: kotlin.collections.List<InstanceBlockDeviceMapping>? = builder.blockDeviceMappings
    public val image: kotlin.String? = builder.image

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): InstanceConfiguration = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var blockDeviceMappings: kotlin.collections.List<InstanceBlockDeviceMapping>? = null
        public var image: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InstanceConfiguration = InstanceConfiguration(this)

        /**
         * Returns this builder with no changes.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
