/*
 * Immutable private key attributes with a required keySpec and minimalKeyLength and an optional
 * list of cryptoProviders strings. The constructor enforces the required fields with
 * requireNotNull, so build throws IllegalArgumentException if either is still null.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private key attributes for template V2.
 */
public class PrivateKeyAttributesV2 private constructor(builder: Builder) {
    public val cryptoProviders: kotlin.collections.List<kotlin.String>? = builder.cryptoProviders
    public val keySpec: KeySpec = requireNotNull(builder.keySpec) { "A non-null value must be provided for keySpec" }
    public val minimalKeyLength: kotlin.Int = requireNotNull(builder.minimalKeyLength) { "A non-null value must be provided for minimalKeyLength" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateKeyAttributesV2 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var cryptoProviders: kotlin.collections.List<kotlin.String>? = null
        public var keySpec: KeySpec? = null
        public var minimalKeyLength: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateKeyAttributesV2 = PrivateKeyAttributesV2(this)

        /**
         * Fills each required field left null with a placeholder, keySpec with SdkUnknown and
         * minimalKeyLength with 0, so a following build no longer throws; values already set are
         * kept.
         */
        internal fun correctErrors(): Builder {
            if (keySpec == null) keySpec = KeySpec.SdkUnknown("no value provided")
            if (minimalKeyLength == null) minimalKeyLength = 0
            return this
        }
    }
}
