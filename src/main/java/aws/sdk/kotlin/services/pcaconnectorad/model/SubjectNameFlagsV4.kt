/*
 * Holds the subject name flags of a version 4 template. It has the same ten nullable flags as the
 * version 3 class but is a separate type, so one cannot be passed where the other is expected.
 * Values are set in a Builder block through invoke and are fixed once built.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The subject name flags for template V4.
 */
public class SubjectNameFlagsV4 private constructor(builder: Builder) {
    /**
     * A null flag means the value was not given, which is not the same as false.
     */
    public val requireCommonName: kotlin.Boolean? = builder.requireCommonName
    public val requireDirectoryPath: kotlin.Boolean? = builder.requireDirectoryPath
    public val requireDnsAsCn: kotlin.Boolean? = builder.requireDnsAsCn
    public val requireEmail: kotlin.Boolean? = builder.requireEmail
    public val sanRequireDirectoryGuid: kotlin.Boolean? = builder.sanRequireDirectoryGuid
    public val sanRequireDns: kotlin.Boolean? = builder.sanRequireDns
    public val sanRequireDomainDns: kotlin.Boolean? = builder.sanRequireDomainDns
    public val sanRequireEmail: kotlin.Boolean? = builder.sanRequireEmail
    public val sanRequireSpn: kotlin.Boolean? = builder.sanRequireSpn
    public val sanRequireUpn: kotlin.Boolean? = builder.sanRequireUpn

    public companion object {
        /**
         * Creates the builder, applies the block, then builds; setting a flag twice in the block
         * keeps the last value.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): SubjectNameFlagsV4 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var requireCommonName: kotlin.Boolean? = null
        public var requireDirectoryPath: kotlin.Boolean? = null
        public var requireDnsAsCn: kotlin.Boolean? = null
        public var requireEmail: kotlin.Boolean? = null
        public var sanRequireDirectoryGuid: kotlin.Boolean? = null
        public var sanRequireDns: kotlin.Boolean? = null
        public var sanRequireDomainDns: kotlin.Boolean? = null
        public var sanRequireEmail: kotlin.Boolean? = null
        public var sanRequireSpn: kotlin.Boolean? = null
        public var sanRequireUpn: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SubjectNameFlagsV4 = SubjectNameFlagsV4(this)

        /**
         * Returns the same builder without change; no flag is defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
