/*
 * Holds ten optional switches that say which subject name parts and subject alternative names a
 * certificate request must supply under a version 2 template. Every flag is a nullable Boolean, so
 * each has three states: true, false and unset. The class keeps unset distinct from false in
 * equality and hashing. Instances are immutable and are made by filling a Builder through the
 * companion invoke or through copy, then calling build(), which checks nothing and passes the
 * values straight through.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import kotlin.PublishedApi

/**
 * The subject name flags for template V2.
 */
public class SubjectNameFlagsV2 private constructor(builder: Builder) {
    /**
     * Whether the requester must supply the common name.
     */
    public val requireCommonName: kotlin.Boolean? = builder.requireCommonName
    /**
     * Whether the requester must supply the directory path.
     */
    public val requireDirectoryPath: kotlin.Boolean? = builder.requireDirectoryPath
    /**
     * Whether the requester must supply DNS as common name.
     */
    public val requireDnsAsCn: kotlin.Boolean? = builder.requireDnsAsCn
    /**
     * Whether the requester must supply an email address.
     */
    public val requireEmail: kotlin.Boolean? = builder.requireEmail
    /**
     * Whether the directory GUID subject alternative name is required.
     */
    public val sanRequireDirectoryGuid: kotlin.Boolean? = builder.sanRequireDirectoryGuid
    /**
     * Whether the DNS subject alternative name is required.
     */
    public val sanRequireDns: kotlin.Boolean? = builder.sanRequireDns
    /**
     * Whether the domain DNS subject alternative name is required.
     */
    public val sanRequireDomainDns: kotlin.Boolean? = builder.sanRequireDomainDns
    /**
     * Whether the email subject alternative name is required.
     */
    public val sanRequireEmail: kotlin.Boolean? = builder.sanRequireEmail
    /**
     * Whether the SPN subject alternative name is required.
     */
    public val sanRequireSpn: kotlin.Boolean? = builder.sanRequireSpn
    /**
     * Whether the UPN subject alternative name is required.
     */
    public val sanRequireUpn: kotlin.Boolean? = builder.sanRequireUpn

    /**
     * Lets callers write SubjectNameFlagsV2 { requireEmail = true } by running the block on a
     * fresh builder whose flags all start as null.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.pcaconnectorad.model.SubjectNameFlagsV2 = Builder().apply(block).build()
    }

    /**
     * Prints every flag in declaration order, with unset flags shown as null.
     */
    override fun toString(): kotlin.String = buildString {
        append("SubjectNameFlagsV2(")
        append("requireCommonName=$requireCommonName,")
        append("requireDirectoryPath=$requireDirectoryPath,")
        append("requireDnsAsCn=$requireDnsAsCn,")
        append("requireEmail=$requireEmail,")
        append("sanRequireDirectoryGuid=$sanRequireDirectoryGuid,")
        append("sanRequireDns=$sanRequireDns,")
        append("sanRequireDomainDns=$sanRequireDomainDns,")
        append("sanRequireEmail=$sanRequireEmail,")
        append("sanRequireSpn=$sanRequireSpn,")
        append("sanRequireUpn=$sanRequireUpn")
        append(")")
    }

    /**
     * Each null flag contributes 0 and each set flag contributes its Boolean hash before the
     * running value is multiplied by 31. An instance with every flag unset therefore hashes to 0,
     * and one with only sanRequireUpn set to true hashes to 31 * 0 + 1231 = 1231, the JVM hash of
     * true.
     */
    override fun hashCode(): kotlin.Int {
        var result = requireCommonName?.hashCode() ?: 0
        result = 31 * result + (requireDirectoryPath?.hashCode() ?: 0)
        result = 31 * result + (requireDnsAsCn?.hashCode() ?: 0)
        result = 31 * result + (requireEmail?.hashCode() ?: 0)
        result = 31 * result + (sanRequireDirectoryGuid?.hashCode() ?: 0)
        result = 31 * result + (sanRequireDns?.hashCode() ?: 0)
        result = 31 * result + (sanRequireDomainDns?.hashCode() ?: 0)
        result = 31 * result + (sanRequireEmail?.hashCode() ?: 0)
        result = 31 * result + (sanRequireSpn?.hashCode() ?: 0)
        result = 31 * result + (sanRequireUpn?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all ten flags in order and returns on the first difference. Because null equals
     * only null, an unset flag never matches one explicitly set to false.
     */
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SubjectNameFlagsV2

        if (requireCommonName != other.requireCommonName) return false
        if (requireDirectoryPath != other.requireDirectoryPath) return false
        if (requireDnsAsCn != other.requireDnsAsCn) return false
        if (requireEmail != other.requireEmail) return false
        if (sanRequireDirectoryGuid != other.sanRequireDirectoryGuid) return false
        if (sanRequireDns != other.sanRequireDns) return false
        if (sanRequireDomainDns != other.sanRequireDomainDns) return false
        if (sanRequireEmail != other.sanRequireEmail) return false
        if (sanRequireSpn != other.sanRequireSpn) return false
        if (sanRequireUpn != other.sanRequireUpn) return false

        return true
    }

    /**
     * The copy starts with all ten flags of this instance, so block only needs to set the ones
     * that change, and setting a flag to null there clears it.
     */
    public fun copy(block: Builder.() -> kotlin.Unit = {}): SubjectNameFlagsV2 = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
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

        // Copies every flag from an existing instance, and copy relies on this. Any flag added to
        // the class must also be added here, or copies would silently drop it.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pcaconnectorad.model.SubjectNameFlagsV2) : this() {
            requireCommonName = x.requireCommonName
            requireDirectoryPath = x.requireDirectoryPath
            requireDnsAsCn = x.requireDnsAsCn
            requireEmail = x.requireEmail
            sanRequireDirectoryGuid = x.sanRequireDirectoryGuid
            sanRequireDns = x.sanRequireDns
            sanRequireDomainDns = x.sanRequireDomainDns
            sanRequireEmail = x.sanRequireEmail
            sanRequireSpn = x.sanRequireSpn
            sanRequireUpn = x.sanRequireUpn
        }

        @PublishedApi
        internal fun build(): SubjectNameFlagsV2 = SubjectNameFlagsV2(this)

        // Unlike the quota exception's builder, this builder has no required fields to fill, so it
        // changes nothing and returns the same builder.
        internal fun correctErrors() : Builder {
            return this
        }
    }
}
