// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.client
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

fun interface IdempotencyTokenProvider {
    fun generateToken(): String
}

/** The provider the context holds, else one that gives a random UUID. */
val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = attributes["IdempotencyTokenProvider"] as? IdempotencyTokenProvider
        ?: IdempotencyTokenProvider { UUID.randomUUID().toString() }
