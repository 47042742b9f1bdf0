/*
 * Holds one service principal name entry as an immutable object built through a DSL builder. Every
 * field is optional and stays null when the builder does not set it.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A service principal name as listed by ListServicePrincipalNames.
 */
public class ServicePrincipalNameSummary private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn
    public val createdAt: Instant? = builder.createdAt
    public val directoryRegistrationArn: kotlin.String? = builder.directoryRegistrationArn
    public val status: ServicePrincipalNameStatus? = builder.status
    public val statusReason: ServicePrincipalNameStatusReason? = builder.statusReason
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        /**
         * Runs the block on a fresh Builder and builds at once. Properties are read from the
         * builder only at that moment, so the result is fixed.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ServicePrincipalNameSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var connectorArn: kotlin.String? = null
        public var createdAt: Instant? = null
        public var directoryRegistrationArn: kotlin.String? = null
        public var status: ServicePrincipalNameStatus? = null
        public var statusReason: ServicePrincipalNameStatusReason? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ServicePrincipalNameSummary = ServicePrincipalNameSummary(this)

        /**
         * Returns the builder unchanged: no field here is given a default, so a missing value
         * stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
