// Stand-in for the client runtime's idempotency tokens.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

private val randomTokens = IdempotencyTokenProvider { UUID.randomUUID().toString() }

/**
 * Gives a fresh random UUID on every call.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = randomTokens
