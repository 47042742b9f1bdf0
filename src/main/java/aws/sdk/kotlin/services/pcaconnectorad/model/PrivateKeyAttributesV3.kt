/*
 * Immutable private key attributes with three required fields, algorithm, keySpec and
 * minimalKeyLength, plus optional cryptoProviders and keyUsageProperty. The companion invoke
 * applies the caller's block to a new Builder and calls build. The constructor runs requireNotNull
 * on each required field in declaration order, so when several are missing, the
 * IllegalArgumentException names algorithm first.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The private key attributes for template V3.
 */
public class PrivateKeyAttributesV3 private constructor(builder: Builder) {
    public val algorithm: PrivateKeyAlgorithm = requireNotNull(builder.algorithm) { "A non-null value must be provided for algorithm" }
    public val cryptoProviders: kotlin.collections.List<kotlin.String>? = builder.cryptoProviders
    public val keySpec: KeySpec = requireNotNull(builder.keySpec) { "A non-null value must be provided for keySpec" }
    /**
     * Optional; when set, it holds either the flags variant or the type variant of the sealed
     * KeyUsageProperty.
     */
    public val keyUsageProperty: KeyUsageProperty? = builder.keyUsageProperty
    public val minimalKeyLength: kotlin.Int = requireNotNull(builder.minimalKeyLength) { "A non-null value must be provided for minimalKeyLength" }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): PrivateKeyAttributesV3 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var algorithm: PrivateKeyAlgorithm? = null
        public var cryptoProviders: kotlin.collections.List<kotlin.String>? = null
        public var keySpec: KeySpec? = null
        public var keyUsageProperty: KeyUsageProperty? = null
        public var minimalKeyLength: kotlin.Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): PrivateKeyAttributesV3 = PrivateKeyAttributesV3(this)

        /**
         * Replaces each missing required value with a placeholder: SdkUnknown for algorithm and
         * keySpec, and 0 for minimalKeyLength.
         */
        internal fun correctErrors(): Builder {
            if (algorithm == null) algorithm = PrivateKeyAlgorithm.SdkUnknown("no value provided")
            if (keySpec == null) keySpec = KeySpec.SdkUnknown("no value provided")
            if (minimalKeyLength == null) minimalKeyLength = 0
            return this
        }
    }
}
