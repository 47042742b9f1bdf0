/*
 * Holds a version 4 template definition as an immutable object. Its fields match version 3, hash
 * algorithm included, but the nested flag, extension and private key types are the V4 ones, so
 * version 3 settings cannot be assigned here. Fields are set through a Builder block and left null
 * when absent.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A template definition of version 4.
 */
public class TemplateV4 private constructor(builder: Builder) {
    /**
     * CertificateValidity is the same type used by every template version.
     */
    public val certificateValidity: CertificateValidity? = builder.certificateValidity
    public val enrollmentFlags: EnrollmentFlagsV4? = builder.enrollmentFlags
    public val extensions: ExtensionsV4? = builder.extensions
    public val generalFlags: GeneralFlagsV4? = builder.generalFlags
    public val hashAlgorithm: HashAlgorithm? = builder.hashAlgorithm
    public val privateKeyAttributes: PrivateKeyAttributesV4? = builder.privateKeyAttributes
    public val privateKeyFlags: PrivateKeyFlagsV4? = builder.privateKeyFlags
    public val subjectNameFlags: SubjectNameFlagsV4? = builder.subjectNameFlags
    /**
     * Null means not set; an empty list is kept as empty.
     */
    public val supersededTemplates: kotlin.collections.List<kotlin.String>? = builder.supersededTemplates

    public companion object {
        /**
         * Applies the block to a new builder, then builds; the object cannot change afterwards.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateV4 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateValidity: CertificateValidity? = null
        public var enrollmentFlags: EnrollmentFlagsV4? = null
        public var extensions: ExtensionsV4? = null
        public var generalFlags: GeneralFlagsV4? = null
        public var hashAlgorithm: HashAlgorithm? = null
        public var privateKeyAttributes: PrivateKeyAttributesV4? = null
        public var privateKeyFlags: PrivateKeyFlagsV4? = null
        public var subjectNameFlags: SubjectNameFlagsV4? = null
        public var supersededTemplates: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TemplateV4 = TemplateV4(this)

        /**
         * No defaults are applied, and the builder is returned as is.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
