/*
 * Immutable snapshot of a directory registration with six nullable fields, created through the
 * Builder DSL: the companion invoke fills a new Builder with the caller's block, and build hands
 * it to the private constructor, which copies each field once. copy seeds a Builder from an
 * existing instance, applies changes and builds a new object, leaving the source unchanged.
 * equals, hashCode and toString each cover all six fields in the same order.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

public class DirectoryRegistration private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val createdAt: Instant? = builder.createdAt
    public val directoryId: kotlin.String? = builder.directoryId
    public val status: DirectoryRegistrationStatus? = builder.status
    public val statusReason: DirectoryRegistrationStatusReason? = builder.statusReason
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DirectoryRegistration {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("DirectoryRegistration(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("directoryId=$directoryId,")
        append("status=$status,")
        append("statusReason=$statusReason,")
        append("updatedAt=$updatedAt")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = arn?.hashCode() ?: 0
        // Standard 31-multiplier fold over the fields in declaration order, with null counted as
        // 0; for example, if arn hashes to h and every other field is null, the result is h times
        // 31 to the fifth power, wrapping on Int overflow.
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (directoryId?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (statusReason?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes rather than using an is check rejects any other type before
        // the cast below.
        if (other == null || this::class != other::class) return false

        other as DirectoryRegistration

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (directoryId != other.directoryId) return false
        if (status != other.status) return false
        if (statusReason != other.statusReason) return false
        if (updatedAt != other.updatedAt) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DirectoryRegistration = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var createdAt: Instant? = null
        public var directoryId: kotlin.String? = null
        public var status: DirectoryRegistrationStatus? = null
        public var statusReason: DirectoryRegistrationStatusReason? = null
        public var updatedAt: Instant? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: DirectoryRegistration) : this() {
            this.arn = x.arn
            this.createdAt = x.createdAt
            this.directoryId = x.directoryId
            this.status = x.status
            this.statusReason = x.statusReason
            this.updatedAt = x.updatedAt
        }

        @kotlin.PublishedApi
        internal fun build(): DirectoryRegistration = DirectoryRegistration(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
