/*
 * Immutable request holding one optional template ARN, built only through a DSL builder: invoke
 * runs the caller's block on a fresh Builder, and build passes that Builder to the private
 * constructor, which reads its field once. copy starts a Builder from an existing request so a
 * block can change fields without touching the original. Equality, hashing and toString all depend
 * on templateArn alone.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteTemplateRequest private constructor(builder: Builder) {
    public val templateArn: kotlin.String? = builder.templateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteTemplateRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    override fun toString(): kotlin.String = buildString {
        append("DeleteTemplateRequest(")
        append("templateArn=$templateArn")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null templateArn hashes to 0, so two requests without an ARN are equal and share a
        // hash.
        var result = templateArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteTemplateRequest

        if (templateArn != other.templateArn) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): DeleteTemplateRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var templateArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal constructor(x: DeleteTemplateRequest) : this() {
            this.templateArn = x.templateArn
        }

        @kotlin.PublishedApi
        internal fun build(): DeleteTemplateRequest = DeleteTemplateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
