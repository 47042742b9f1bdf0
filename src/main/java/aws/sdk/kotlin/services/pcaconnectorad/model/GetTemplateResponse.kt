/*
 * Output of GetTemplate that holds the requested Template, or null if the builder block leaves it
 * unset. Construction goes through the companion invoke, which creates a Builder, runs the block
 * and calls build().
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GetTemplate.
 */
public class GetTemplateResponse private constructor(builder: Builder) {
    public val template: Template? = builder.template

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTemplateResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var template: Template? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): GetTemplateResponse = GetTemplateResponse(this)

        /**
         * Returns this unchanged, so template gets no default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
