/*
 * Maps the wire strings for a workflow failure policy to the Abort and Continue objects, wrapping
 * any other string in SdkUnknown so an unrecognised policy still round-trips through value.
 */
package aws.sdk.kotlin.services.imagebuilder.model

/**
 * What the image build does when a workflow fails.
 */
public sealed class OnWorkflowFailure {
    public abstract val value: kotlin.String

    public object Abort : OnWorkflowFailure() {
        override val value: kotlin.String = "ABORT"

        override fun toString(): kotlin.String = "Abort"
    }

    public object Continue : OnWorkflowFailure() {
        override val value: kotlin.String = "CONTINUE"

        override fun toString(): kotlin.String = "Continue"
    }

    public data class SdkUnknown(override val value: kotlin.String) : OnWorkflowFailure() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Case-sensitive: fromValue("abort") yields SdkUnknown("abort"). Because SdkUnknown is a
         * data class, SdkUnknown("ABORT") is not equal to Abort.
         */
        public fun fromValue(`value`: kotlin.String): OnWorkflowFailure = when (value) {
            "ABORT" -> Abort
            "CONTINUE" -> Continue
            else -> SdkUnknown(value)
        }

        public fun values(): List<OnWorkflowFailure> = values

        private val values: List<OnWorkflowFailure> by lazy { listOf(Abort, Continue, ) }
    }
}
