/*
 * Immutable private key flags with a required clientVersion and two optional Boolean flags,
 * exportableKey and strongKeyProtectionRequired. build passes the builder to the constructor,
 * where requireNotNull throws IllegalArgumentException if clientVersion is null; unset Booleans
 * stay null rather than false.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private key flags for template V2.
 */
public class PrivateKeyFlagsV2 private constructor(builder: Builder) {
    public val clientVersion: ClientCompatibilityV2 = requireNotNull(builder.clientVersion) { "A non-null value must be provided for clientVersion" }
    public val exportableKey: kotlin.Boolean? = builder.exportableKey
    public val strongKeyProtectionRequired: kotlin.Boolean? = builder.strongKeyProtectionRequired

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateKeyFlagsV2 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var clientVersion: ClientCompatibilityV2? = null
        public var exportableKey: kotlin.Boolean? = null
        public var strongKeyProtectionRequired: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateKeyFlagsV2 = PrivateKeyFlagsV2(this)

        /**
         * Sets a missing clientVersion to ClientCompatibilityV2.SdkUnknown so that build can
         * succeed; other fields are left alone.
         */
        internal fun correctErrors(): Builder {
            if (clientVersion == null) clientVersion = ClientCompatibilityV2.SdkUnknown("no value provided")
            return this
        }
    }
}
