/*
 * Builds an immutable client-side error that records which quota, resource and service a rejected
 * request would have exceeded. Callers fill a Builder through the companion invoke or through
 * copy. build() then passes the builder to the private constructor, which throws
 * IllegalArgumentException if any of the four identifier fields is still null. Equality, hashing
 * and the string form all cover the message plus those four fields.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import kotlin.PublishedApi

/**
 * Request would cause a service quota to be exceeded.
 */
public class ServiceQuotaExceededException private constructor(builder: Builder) : PcaConnectorAdException(builder.message) {
    /**
     * The quota identifier.
     */
    public val quotaCode: kotlin.String = requireNotNull(builder.quotaCode) { "A non-null value must be provided for quotaCode" }

    /**
     * The resource identifier.
     */
    public val resourceId: kotlin.String = requireNotNull(builder.resourceId) { "A non-null value must be provided for resourceId" }

    /**
     * The resource type.
     */
    public val resourceType: kotlin.String = requireNotNull(builder.resourceType) { "A non-null value must be provided for resourceType" }

    /**
     * The calling service code.
     */
    public val serviceCode: kotlin.String = requireNotNull(builder.serviceCode) { "A non-null value must be provided for serviceCode" }

    /**
     * This runs after the field initializers, so a builder missing a required field fails before
     * the error type is recorded. It tags the inherited error metadata so this error is classed as
     * the caller's fault rather than the service's.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcaconnectorad.model.ServiceQuotaExceededException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ServiceQuotaExceededException(")
        append("message=$message,")
        append("quotaCode=$quotaCode,")
        append("resourceId=$resourceId,")
        append("resourceType=$resourceType,")
        append("serviceCode=$serviceCode")
        append(")")
    }

    /**
     * Each field is folded into the running value with the multiplier 31, in the same order that
     * equals compares them, so equal instances always hash alike.
     */
    override fun hashCode(): kotlin.Int {
        var result = message.hashCode()
        result = 31 * result + (quotaCode.hashCode())
        result = 31 * result + (resourceId.hashCode())
        result = 31 * result + (resourceType.hashCode())
        result = 31 * result + (serviceCode.hashCode())
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ServiceQuotaExceededException

        if (message != other.message) return false
        if (quotaCode != other.quotaCode) return false
        if (resourceId != other.resourceId) return false
        if (resourceType != other.resourceType) return false
        if (serviceCode != other.serviceCode) return false

        return true
    }

    /**
     * Starts from a builder seeded with every current field, lets block overwrite some of them,
     * then builds; with the default empty block the result equals this instance.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): ServiceQuotaExceededException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        public var message: kotlin.String? = null

        public var quotaCode: kotlin.String? = null

        public var resourceId: kotlin.String? = null

        public var resourceType: kotlin.String? = null

        public var serviceCode: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcaconnectorad.model.ServiceQuotaExceededException) : this() {
            message = x.message
            quotaCode = x.quotaCode
            resourceId = x.resourceId
            resourceType = x.resourceType
            serviceCode = x.serviceCode
        }

        @PublishedApi
        internal fun build(): ServiceQuotaExceededException = ServiceQuotaExceededException(this)

        // Replaces each null field with an empty string so that a later build() passes the
        // non-null checks instead of throwing. Fields that are already set are kept, and the same
        // builder is returned for chaining.
        internal fun correctErrors() : Builder {
            message = message ?: ""
            quotaCode = quotaCode ?: ""
            resourceId = resourceId ?: ""
            resourceType = resourceType ?: ""
            serviceCode = serviceCode ?: ""
            return this
        }
    }
}
