/*
 * Immutable private key flags whose clientVersion, of type ClientCompatibilityV4, must be present,
 * alongside three optional Boolean flags. Instances come from the companion invoke, which applies
 * a block to a fresh Builder and calls build. The constructor throws IllegalArgumentException
 * through requireNotNull when clientVersion was never set.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private key flags for template V4.
 */
public class PrivateKeyFlagsV4 private constructor(builder: Builder) {
    public val clientVersion: ClientCompatibilityV4 = requireNotNull(builder.clientVersion) { "A non-null value must be provided for clientVersion" }
    public val exportableKey: kotlin.Boolean? = builder.exportableKey
    public val requireAlternateSignatureAlgorithm: kotlin.Boolean? = builder.requireAlternateSignatureAlgorithm
    public val strongKeyProtectionRequired: kotlin.Boolean? = builder.strongKeyProtectionRequired

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateKeyFlagsV4 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientVersion: ClientCompatibilityV4? = null
        public var exportableKey: kotlin.Boolean? = null
        public var requireAlternateSignatureAlgorithm: kotlin.Boolean? = null
        public var strongKeyProtectionRequired: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateKeyFlagsV4 = PrivateKeyFlagsV4(this)

        /**
         * Fills only clientVersion, the one required field, with a placeholder when it is null.
         * For example, a builder with just exportableKey = true then builds with that flag and an
         * SdkUnknown version.
         */
        internal fun correctErrors(): Builder {
            if (clientVersion == null) clientVersion = ClientCompatibilityV4.SdkUnknown("no value provided")
            return this
        }
    }
}
