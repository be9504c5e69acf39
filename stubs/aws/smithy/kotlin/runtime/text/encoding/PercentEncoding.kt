// Stand-in for the client runtime's percent encodings.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * Escapes every byte of the UTF-8 text outside the unreserved set as %XX.
 */
public class PercentEncoding private constructor(private val unreserved: String) {
    public fun encode(decoded: String): String = buildString {
        for (b in decoded.toByteArray(Charsets.UTF_8)) {
            val c = (b.toInt() and 0xff).toChar()
            if (c.isLetterOrDigit() && c.code < 0x80 || c in unreserved) append(c) else append("%%%02X".format(b.toInt() and 0xff))
        }
    }

    public companion object {
        /**
         * Rules for path labels and query values: only letters, digits and -._~ stay as they are.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding("-._~")
    }
}
