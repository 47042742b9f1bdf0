/*
 * Carries the same six nullable fields as AccessControlEntry, in the shape returned when entries
 * are listed rather than read one by one. Instances come only from the companion invoke, whose
 * block fills a Builder that build then copies into the read-only properties.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * An access control entry as listed by ListTemplateGroupAccessControlEntries.
 */
public class AccessControlEntrySummary private constructor(builder: Builder) {
    /**
     * Each property takes the builder's value at construction time; a builder property the block
     * never set stays null here.
     */
    public val accessRights: AccessRights? = builder.accessRights
    public val createdAt: Instant? = builder.createdAt
    public val groupDisplayName: kotlin.String? = builder.groupDisplayName
    public val groupSecurityIdentifier: kotlin.String? = builder.groupSecurityIdentifier
    public val templateArn: kotlin.String? = builder.templateArn
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        /**
         * The constructor is private, so calling the companion with a block is the only public way
         * to create a summary.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): AccessControlEntrySummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var accessRights: AccessRights? = null
        public var createdAt: Instant? = null
        public var groupDisplayName: kotlin.String? = null
        public var groupSecurityIdentifier: kotlin.String? = null
        public var templateArn: kotlin.String? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AccessControlEntrySummary = AccessControlEntrySummary(this)

        /**
         * Does no correcting here, since all six fields may legitimately be null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
