/*
 * One entry of a directory registration listing, combining the registration's ARN, directory ID,
 * status with its reason, and creation and update times. A Builder is filled inside the companion
 * invoke block through apply, and build() copies all six fields into read-only properties.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A directory registration as listed by ListDirectoryRegistrations.
 */
public class DirectoryRegistrationSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val directoryId: kotlin.String? = builder.directoryId
    public val status: DirectoryRegistrationStatus? = builder.status
    /**
     * Because this sealed type includes SdkUnknown, a when over it needs a branch for unknown
     * values as well as the six named reasons.
     */
    public val statusReason: DirectoryRegistrationStatusReason? = builder.statusReason
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DirectoryRegistrationSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: Instant? = null
        public var directoryId: kotlin.String? = null
        public var status: DirectoryRegistrationStatus? = null
        public var statusReason: DirectoryRegistrationStatusReason? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DirectoryRegistrationSummary = DirectoryRegistrationSummary(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
