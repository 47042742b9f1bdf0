/*
 * Collects the inputs for creating a template: the owning connector's ARN, a name, a
 * TemplateDefinition and optional tags and client token. The example fills it with a TemplateV2
 * definition and later reads the template back by the ARN from the response.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateTemplate.
 */
public class CreateTemplateRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val connectorArn: kotlin.String? = builder.connectorArn
    /**
     * Holds one variant of the sealed TemplateDefinition; the example wraps a TemplateV2 object
     * with TemplateDefinition.TemplateV2.
     */
    public val definition: TemplateDefinition? = builder.definition
    public val name: kotlin.String? = builder.name
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Runs the block on a new builder and returns the built request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTemplateRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var connectorArn: kotlin.String? = null
        public var definition: TemplateDefinition? = null
        public var name: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateTemplateRequest = CreateTemplateRequest(this)

        /**
         * Leaves every field as set, including a null definition or name.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
