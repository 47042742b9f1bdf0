/*
 * Groups two ValidityPeriod values, one for how long an issued certificate is valid and one for
 * its renewal period. Built like the other models, through the builder block passed to invoke.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * How long certificates from the template stay valid, and when they renew.
 */
public class CertificateValidity private constructor(builder: Builder) {
    /**
     * Both periods are optional; the example sets renewal to 6 weeks and validity to 1 year.
     */
    public val renewalPeriod: ValidityPeriod? = builder.renewalPeriod
    public val validityPeriod: ValidityPeriod? = builder.validityPeriod

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CertificateValidity = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var renewalPeriod: ValidityPeriod? = null
        public var validityPeriod: ValidityPeriod? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CertificateValidity = CertificateValidity(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
