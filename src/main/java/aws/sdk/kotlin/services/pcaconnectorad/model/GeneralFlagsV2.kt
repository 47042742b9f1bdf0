/*
 * Two optional general flags of a version 2 template, auto-enrollment and machine type, kept as
 * nullable Booleans so that unset differs from false. The companion invoke applies a block to a
 * Builder and builds.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The general flags for template V2.
 */
public class GeneralFlagsV2 private constructor(builder: Builder) {
    public val autoEnrollment: kotlin.Boolean? = builder.autoEnrollment
    public val machineType: kotlin.Boolean? = builder.machineType

    public companion object {
        /**
         * For example, GeneralFlagsV2 { machineType = true } leaves autoEnrollment null.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GeneralFlagsV2 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoEnrollment: kotlin.Boolean? = null
        public var machineType: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GeneralFlagsV2 = GeneralFlagsV2(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
