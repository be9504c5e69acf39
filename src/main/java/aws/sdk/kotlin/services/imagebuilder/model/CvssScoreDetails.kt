/*
 * Holds one vulnerability's CVSS scoring data as an immutable value that is built through a
 * mutable Builder. Instances come only from Builder.build. The companion invoke reaches it from an
 * empty builder, and copy reaches it from a builder preloaded with this object's fields; in both
 * cases the caller's block edits the builder before build reads it. No field is required and build
 * checks nothing, so any of the six fields may stay null. equals, hashCode and toString each cover
 * all six fields in the same order.
 */
package aws.sdk.kotlin.services.imagebuilder.model

public class CvssScoreDetails private constructor(builder: Builder) {
    /**
     * Adjustments made to the CVSS score.
     */
    public val adjustments: List<aws.sdk.kotlin.services.imagebuilder.model.CvssScoreAdjustment>? = builder.adjustments
    /**
     * Source for the CVSS score.
     */
    public val cvssSource: kotlin.String? = builder.cvssSource
    /**
     * The CVSS score.
     */
    public val score: kotlin.Double? = builder.score
    /**
     * Source for the CVSS score.
     */
    public val scoreSource: kotlin.String? = builder.scoreSource
    /**
     * CVSS scoring vector.
     */
    public val scoringVector: kotlin.String? = builder.scoringVector
    /**
     * CVSS version used in scoring.
     */
    public val version: kotlin.String? = builder.version

    public companion object {
        /**
         * Lets callers write CvssScoreDetails { score = 7.5 }, because the block runs against a
         * fresh builder whose fields all start null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.imagebuilder.model.CvssScoreDetails = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("CvssScoreDetails(")
        append("adjustments=$adjustments,")
        append("cvssSource=$cvssSource,")
        append("score=$score,")
        append("scoreSource=$scoreSource,")
        append("scoringVector=$scoringVector,")
        append("version=$version")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // adjustments has no safe call, but Kotlin's hashCode on a nullable receiver yields 0 for
        // null, which matches the ?: 0 used below. With every field null the result is 0, and with
        // only version set it equals version.hashCode().
        var result = adjustments.hashCode()
        result = 31 * result + (cvssSource?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (scoreSource?.hashCode() ?: 0)
        result = 31 * result + (scoringVector?.hashCode() ?: 0)
        result = 31 * result + (version?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an object of any other type never compares
        // equal, even with matching values.
        if (other == null || this::class != other::class) return false

        other as CvssScoreDetails

        // The adjustment lists compare element by element in order, so the same adjustments in a
        // different order make the objects unequal.
        if (adjustments != other.adjustments) return false
        if (cvssSource != other.cvssSource) return false
        if (score != other.score) return false
        if (scoreSource != other.scoreSource) return false
        if (scoringVector != other.scoringVector) return false
        if (version != other.version) return false

        return true
    }

    /**
     * With the default empty block this yields a new instance equal to this one; the adjustments
     * list reference is carried over, not duplicated.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.imagebuilder.model.CvssScoreDetails = Builder(this).apply(block).build()

    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Adjustments made to the CVSS score.
         */
        public var adjustments: List<aws.sdk.kotlin.services.imagebuilder.model.CvssScoreAdjustment>? = null
        /**
         * Source for the CVSS score.
         */
        public var cvssSource: kotlin.String? = null
        /**
         * The CVSS score.
         */
        public var score: kotlin.Double? = null
        /**
         * Source for the CVSS score.
         */
        public var scoreSource: kotlin.String? = null
        /**
         * CVSS scoring vector.
         */
        public var scoringVector: kotlin.String? = null
        /**
         * CVSS version used in scoring.
         */
        public var version: kotlin.String? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.imagebuilder.model.CvssScoreDetails) : this() {
            this.adjustments = x.adjustments
            this.cvssSource = x.cvssSource
            this.score = x.score
            this.scoreSource = x.scoreSource
            this.scoringVector = x.scoringVector
            this.version = x.version
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.imagebuilder.model.CvssScoreDetails = CvssScoreDetails(this)

        // Returns the same builder with every field untouched, nulls included.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
