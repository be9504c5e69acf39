/*
 * Turns the plain string values of an SSM parameter data type into typed cases, with one singleton
 * per known value. Any other string is kept inside SdkUnknown, so it is not lost. fromValue maps
 * strings to cases, and each case's value gives the string back.
 */
package aws.sdk.kotlin.services.imagebuilder.model

public sealed class SsmParameterDataType {
    public abstract val value: kotlin.String

    public object AwsEc2Image : SsmParameterDataType() {
        override val value: kotlin.String = "aws:ec2:image"

        override fun toString(): kotlin.String = "AwsEc2Image"
    }

    public object Text : SsmParameterDataType() {
        override val value: kotlin.String = "text"

        override fun toString(): kotlin.String = "Text"
    }

    /**
     * Because this is a data class, two SdkUnknown instances with the same string are equal.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SsmParameterDataType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * The match is exact and case-sensitive, so "TEXT" becomes SdkUnknown("TEXT").
         */
        public fun fromValue(`value`: kotlin.String): SsmParameterDataType = when (value) {
            "aws:ec2:image" -> AwsEc2Image
            "text" -> Text
            else -> SdkUnknown(value)
        }

        public fun values(): List<SsmParameterDataType> = values

        /**
         * Built on first use and holds only the known singletons, never SdkUnknown.
         */
        private val values: List<SsmParameterDataType> by lazy { listOf(AwsEc2Image, Text, ) }
    }
}
