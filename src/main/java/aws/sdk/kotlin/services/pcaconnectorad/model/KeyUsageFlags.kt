/*
 * Immutable holder of five optional Boolean key usage flags, built only through the companion
 * invoke, which runs a configuration block on a fresh Builder and then calls build. Each property
 * is read from the builder once at construction, so later assignments to the builder do not change
 * an instance that is already built.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The key usage flags of the key usage extension.
 */
public class KeyUsageFlags private constructor(builder: Builder) {
    public val dataEncipherment: kotlin.Boolean? = builder.dataEncipherment
    public val digitalSignature: kotlin.Boolean? = builder.digitalSignature
    public val keyAgreement: kotlin.Boolean? = builder.keyAgreement
    public val keyEncipherment: kotlin.Boolean? = builder.keyEncipherment
    public val nonRepudiation: kotlin.Boolean? = builder.nonRepudiation

    public companion object {
        /**
         * A flag left unset stays null, which is distinct from false.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KeyUsageFlags = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var dataEncipherment: kotlin.Boolean? = null
        public var digitalSignature: kotlin.Boolean? = null
        public var keyAgreement: kotlin.Boolean? = null
        public var keyEncipherment: kotlin.Boolean? = null
        public var nonRepudiation: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyUsageFlags = KeyUsageFlags(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
