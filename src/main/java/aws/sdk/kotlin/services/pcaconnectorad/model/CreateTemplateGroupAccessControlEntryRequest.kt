/*
 * Collects the inputs for granting a group rights on a template: the AccessRights pair, the
 * group's display name and security identifier, the template ARN and an optional client token. The
 * caller sets them on a Builder in the invoke block, and build freezes them.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateTemplateGroupAccessControlEntry.
 */
public class CreateTemplateGroupAccessControlEntryRequest private constructor(builder: Builder) {
    /**
     * Holds both the enroll and the auto-enroll right; either may be left null inside the
     * AccessRights object.
     */
    public val accessRights: AccessRights? = builder.accessRights
    public val clientToken: kotlin.String? = builder.clientToken
    public val groupDisplayName: kotlin.String? = builder.groupDisplayName
    public val groupSecurityIdentifier: kotlin.String? = builder.groupSecurityIdentifier
    public val templateArn: kotlin.String? = builder.templateArn

    public companion object {
        /**
         * Creates the builder, applies the caller's block and builds once.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTemplateGroupAccessControlEntryRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var accessRights: AccessRights? = null
        public var clientToken: kotlin.String? = null
        public var groupDisplayName: kotlin.String? = null
        public var groupSecurityIdentifier: kotlin.String? = null
        public var templateArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateTemplateGroupAccessControlEntryRequest = CreateTemplateGroupAccessControlEntryRequest(this)

        /**
         * Returns the builder as is, so any unset field stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
