/*
 * Two known resource kinds, each a singleton bound to a fixed wire string, plus SdkUnknown for any
 * other string. fromValue maps strings to cases, and value maps them back.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The type of Image Builder resource a lifecycle policy applies to.
 */
public sealed class LifecyclePolicyResourceType {
    public abstract val value: kotlin.String

    public object AmiImage : LifecyclePolicyResourceType() {
        override val value: kotlin.String = "AMI_IMAGE"

        override fun toString(): kotlin.String = "AmiImage"
    }

    public object ContainerImage : LifecyclePolicyResourceType() {
        override val value: kotlin.String = "CONTAINER_IMAGE"

        override fun toString(): kotlin.String = "ContainerImage"
    }

    public data class SdkUnknown(override val value: kotlin.String) : LifecyclePolicyResourceType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: "AMI_IMAGE" gives AmiImage, while "ami_image" gives
         * SdkUnknown("ami_image").
         */
        public fun fromValue(value: kotlin.String): LifecyclePolicyResourceType = when (value) {
            "AMI_IMAGE" -> AmiImage
            "CONTAINER_IMAGE" -> ContainerImage
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<LifecyclePolicyResourceType> = values

        /**
         * Built lazily on first use, this list holds only the two known cases.
         */
        private val values: kotlin.collections.List<LifecyclePolicyResourceType> by lazy { listOf(AmiImage, ContainerImage) }
    }
}
