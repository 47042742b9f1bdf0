/*
 * Collects the three optional inputs for creating a service principal name: client token,
 * connector ARN and directory registration ARN. They are filled through a Builder in the invoke
 * block and copied into read-only properties.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateServicePrincipalName.
 */
public class CreateServicePrincipalNameRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val connectorArn: kotlin.String? = builder.connectorArn
    /**
     * Takes the kind of ARN returned in CreateDirectoryRegistrationResponse, while connectorArn
     * takes the kind returned in CreateConnectorResponse.
     */
    public val directoryRegistrationArn: kotlin.String? = builder.directoryRegistrationArn

    public companion object {
        /**
         * The block configures the builder, and build runs once after it.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateServicePrincipalNameRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var connectorArn: kotlin.String? = null
        public var directoryRegistrationArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateServicePrincipalNameRequest = CreateServicePrincipalNameRequest(this)

        /**
         * Returns the builder unchanged; none of the three fields is given a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
