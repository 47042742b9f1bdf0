/*
 * Wraps the single nullable connector ARN returned when a connector is created. The example passes
 * this ARN on to createTemplate and listTemplates.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateConnector.
 */
public class CreateConnectorResponse private constructor(builder: Builder) {
    /**
     * Null when the builder was never given an ARN; callers reading it use it as is.
     */
    public val connectorArn: kotlin.String? = builder.connectorArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConnectorResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var connectorArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateConnectorResponse = CreateConnectorResponse(this)

        /**
         * Leaves connectorArn as it is, null or not.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
