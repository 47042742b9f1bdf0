/*
 * Pairs two independent AccessRight settings, one for enrolling with a template and one for
 * auto-enrolling. Both are nullable and are filled through the builder block.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Whether a group may enroll and auto-enroll with a template.
 */
public class AccessRights private constructor(builder: Builder) {
    /**
     * Either right can be Allow, Deny, an SdkUnknown or null, and neither depends on the other.
     */
    public val autoEnroll: AccessRight? = builder.autoEnroll
    public val enroll: AccessRight? = builder.enroll

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccessRights = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var autoEnroll: AccessRight? = null
        public var enroll: AccessRight? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessRights = AccessRights(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
