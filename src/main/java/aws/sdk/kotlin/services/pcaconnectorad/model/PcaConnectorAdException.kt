package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service exceptions of PCA Connector for AD.
 */
public open class PcaConnectorAdException : ServiceException {
    public constructor(message: String?) : super(message)

    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
