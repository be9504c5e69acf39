/*
 * Maps the wire strings "AMI" and "DOCKER" to singleton objects. fromValue wraps any other string
 * in SdkUnknown, and values lists only Ami and Docker.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * The kind of output image.
 */
public sealed class ImageType {
    public abstract val value: kotlin.String

    public object Ami : ImageType() {
        override val value: kotlin.String = "AMI"

        override fun toString(): kotlin.String = "Ami"
    }

    public object Docker : ImageType() {
        override val value: kotlin.String = "DOCKER"

        override fun toString(): kotlin.String = "Docker"
    }

    public data class SdkUnknown(override val value: kotlin.String) : ImageType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is case-sensitive, so "ami" becomes SdkUnknown("ami"), not Ami.
         */
        public fun fromValue(`value`: kotlin.String): ImageType = when (value) {
            "AMI" -> Ami
            "DOCKER" -> Docker
            else -> SdkUnknown(value)
        }

        public fun values(): List<ImageType> = values

        /**
         * Built lazily on the first call and then reused.
         */
        private val values: List<ImageType> by lazy { listOf(Ami, Docker, ) }
    }
}
