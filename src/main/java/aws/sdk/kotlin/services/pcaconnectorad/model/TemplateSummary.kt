/*
 * Holds one template entry as an immutable object with the same six nullable fields as Template,
 * though the two are separate types and not interchangeable. It is built through invoke with a
 * Builder block.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A template as listed by ListTemplates.
 */
public class TemplateSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val connectorArn: kotlin.String? = builder.connectorArn
    public val createdAt: Instant? = builder.createdAt
    /**
     * Holds one TemplateDefinition variant, or null when the definition was not set.
     */
    public val definition: TemplateDefinition? = builder.definition
    public val name: kotlin.String? = builder.name
    public val updatedAt: Instant? = builder.updatedAt

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): TemplateSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var connectorArn: kotlin.String? = null
        public var createdAt: Instant? = null
        public var definition: TemplateDefinition? = null
        public var name: kotlin.String? = null
        public var updatedAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TemplateSummary = TemplateSummary(this)

        /**
         * Leaves the builder as it is, with no defaults applied.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
