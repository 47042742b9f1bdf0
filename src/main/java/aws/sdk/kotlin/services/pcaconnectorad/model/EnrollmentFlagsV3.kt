/*
 * Five optional enrollment switches for a version 3 template, kept as nullable Booleans so an
 * unset flag (null) differs from an explicit false. A block applied to a Builder through the
 * companion invoke sets them, and build() copies each into a read-only property.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The enrollment flags for template V3.
 */
public class EnrollmentFlagsV3 private constructor(builder: Builder) {
    public val enableKeyReuseOnNtTokenKeysetStorageFull: kotlin.Boolean? = builder.enableKeyReuseOnNtTokenKeysetStorageFull
    public val includeSymmetricAlgorithms: kotlin.Boolean? = builder.includeSymmetricAlgorithms
    public val noSecurityExtension: kotlin.Boolean? = builder.noSecurityExtension
    public val removeInvalidCertificateFromPersonalStore: kotlin.Boolean? = builder.removeInvalidCertificateFromPersonalStore
    public val userInteractionRequired: kotlin.Boolean? = builder.userInteractionRequired

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): EnrollmentFlagsV3 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var enableKeyReuseOnNtTokenKeysetStorageFull: kotlin.Boolean? = null
        public var includeSymmetricAlgorithms: kotlin.Boolean? = null
        public var noSecurityExtension: kotlin.Boolean? = null
        public var removeInvalidCertificateFromPersonalStore: kotlin.Boolean? = null
        public var userInteractionRequired: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EnrollmentFlagsV3 = EnrollmentFlagsV3(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
