/*
 * Holds a version 3 template definition as an immutable object built from a Builder block. Its
 * nested settings use the V3 flag and attribute types and add a hash algorithm. Certificate
 * validity and the superseded template list use the same types as in version 2. Every field is
 * nullable and left null when not set.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A template definition of version 3.
 */
public class TemplateV3 private constructor(builder: Builder) {
    public val certificateValidity: CertificateValidity? = builder.certificateValidity
    public val enrollmentFlags: EnrollmentFlagsV3? = builder.enrollmentFlags
    public val extensions: ExtensionsV3? = builder.extensions
    public val generalFlags: GeneralFlagsV3? = builder.generalFlags
    /**
     * Null means no hash algorithm was given.
     */
    public val hashAlgorithm: HashAlgorithm? = builder.hashAlgorithm
    public val privateKeyAttributes: PrivateKeyAttributesV3? = builder.privateKeyAttributes
    public val privateKeyFlags: PrivateKeyFlagsV3? = builder.privateKeyFlags
    public val subjectNameFlags: SubjectNameFlagsV3? = builder.subjectNameFlags
    /**
     * A null list and an empty list stay distinct.
     */
    public val supersededTemplates: kotlin.collections.List<kotlin.String>? = builder.supersededTemplates

    public companion object {
        /**
         * The block runs in full before build, so the last value assigned to a property wins.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateV3 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateValidity: CertificateValidity? = null
        public var enrollmentFlags: EnrollmentFlagsV3? = null
        public var extensions: ExtensionsV3? = null
        public var generalFlags: GeneralFlagsV3? = null
        public var hashAlgorithm: HashAlgorithm? = null
        public var privateKeyAttributes: PrivateKeyAttributesV3? = null
        public var privateKeyFlags: PrivateKeyFlagsV3? = null
        public var subjectNameFlags: SubjectNameFlagsV3? = null
        public var supersededTemplates: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TemplateV3 = TemplateV3(this)

        /**
         * Returns the builder with no field changed.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
