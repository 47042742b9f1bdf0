/*
 * Immutable private key flags with a required ClientCompatibilityV3 clientVersion and three
 * optional Boolean flags, among them requireAlternateSignatureAlgorithm. The companion invoke runs
 * the caller's block on a new Builder and then calls build. The constructor rejects a null
 * clientVersion through requireNotNull, while unset flags stay null, which is distinct from false.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private key flags for template V3.
 */
public class PrivateKeyFlagsV3 private constructor(builder: Builder) {
    public val clientVersion: ClientCompatibilityV3 = requireNotNull(builder.clientVersion) { "A non-null value must be provided for clientVersion" }
    public val exportableKey: kotlin.Boolean? = builder.exportableKey
    public val requireAlternateSignatureAlgorithm: kotlin.Boolean? = builder.requireAlternateSignatureAlgorithm
    public val strongKeyProtectionRequired: kotlin.Boolean? = builder.strongKeyProtectionRequired

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateKeyFlagsV3 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientVersion: ClientCompatibilityV3? = null
        public var exportableKey: kotlin.Boolean? = null
        public var requireAlternateSignatureAlgorithm: kotlin.Boolean? = null
        public var strongKeyProtectionRequired: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateKeyFlagsV3 = PrivateKeyFlagsV3(this)

        /**
         * Gives a null clientVersion an SdkUnknown placeholder so that build does not throw;
         * values already set and the Boolean flags are untouched.
         */
        internal fun correctErrors(): Builder {
            if (clientVersion == null) clientVersion = ClientCompatibilityV3.SdkUnknown("no value provided")
            return this
        }
    }
}
