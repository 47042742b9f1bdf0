/*
 * Immutable result of CreateTemplate that carries the new template's ARN. A DSL block runs against
 * a mutable Builder, and the builder's one field is then copied into the read-only instance.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateTemplate.
 */
public class CreateTemplateResponse private constructor(builder: Builder) {
    public val templateArn: kotlin.String? = builder.templateArn

    public companion object {
        /**
         * An empty block still yields a response, with templateArn null, because build() checks
         * nothing.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTemplateResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var templateArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateTemplateResponse = CreateTemplateResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
