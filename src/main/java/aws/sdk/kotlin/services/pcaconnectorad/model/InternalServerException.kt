/*
 * Service-side failure error built through the same block-and-Builder pattern as the models. It
 * passes the builder's message to PcaConnectorAdException and tags its error metadata as a server
 * error when created.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request failed because of an internal error on the service side.
 */
public class InternalServerException private constructor(builder: Builder) : PcaConnectorAdException(builder.message) {
    init {
        // Runs on every construction, so each instance reports ErrorType.Server in its attributes.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder {
            // Replaces a missing message with an empty string. build() does not call this itself,
            // so a builder built directly passes null through.
            if (message == null) message = ""
            return this
        }
    }
}
