/*
 * Holds a version 2 template definition as an immutable object. It groups the validity,
 * enrollment, extension, general, private key and subject name settings, each in its own V2 type,
 * along with a list of superseded templates. Unlike the V3 and V4 classes, it has no hash
 * algorithm. Values are set in a Builder block passed to invoke.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A template definition of version 2.
 */
public class TemplateV2 private constructor(builder: Builder) {
    public val certificateValidity: CertificateValidity? = builder.certificateValidity
    public val enrollmentFlags: EnrollmentFlagsV2? = builder.enrollmentFlags
    public val extensions: ExtensionsV2? = builder.extensions
    public val generalFlags: GeneralFlagsV2? = builder.generalFlags
    public val privateKeyAttributes: PrivateKeyAttributesV2? = builder.privateKeyAttributes
    public val privateKeyFlags: PrivateKeyFlagsV2? = builder.privateKeyFlags
    public val subjectNameFlags: SubjectNameFlagsV2? = builder.subjectNameFlags
    /**
     * Null means the list was not set, which differs from an empty list.
     */
    public val supersededTemplates: kotlin.collections.List<kotlin.String>? = builder.supersededTemplates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateV2 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var certificateValidity: CertificateValidity? = null
        public var enrollmentFlags: EnrollmentFlagsV2? = null
        public var extensions: ExtensionsV2? = null
        public var generalFlags: GeneralFlagsV2? = null
        public var privateKeyAttributes: PrivateKeyAttributesV2? = null
        public var privateKeyFlags: PrivateKeyFlagsV2? = null
        public var subjectNameFlags: SubjectNameFlagsV2? = null
        public var supersededTemplates: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        /**
         * Reads each builder property once to make the object, so later builder changes do not
         * reach it.
         */
        @PublishedApi
        internal fun build(): TemplateV2 = TemplateV2(this)

        /**
         * Returns the builder unchanged; nothing is defaulted.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
