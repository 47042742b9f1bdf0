/*
 * Two optional general flags of a version 4 template, each a nullable Boolean where null means not
 * set. A caller's block fills a Builder through the companion invoke, and build() copies both.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The general flags for template V4.
 */
public class GeneralFlagsV4 private constructor(builder: Builder) {
    public val autoEnrollment: kotlin.Boolean? = builder.autoEnrollment
    public val machineType: kotlin.Boolean? = builder.machineType

    public companion object {
        /**
         * For example, GeneralFlagsV4 { } yields both flags null, because no default applies.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GeneralFlagsV4 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoEnrollment: kotlin.Boolean? = null
        public var machineType: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeneralFlagsV4 = GeneralFlagsV4(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
