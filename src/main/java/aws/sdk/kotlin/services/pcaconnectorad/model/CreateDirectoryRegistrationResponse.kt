/*
 * Wraps the nullable ARN of a created directory registration. The example prints it and does not
 * use it in later calls.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateDirectoryRegistration.
 */
public class CreateDirectoryRegistrationResponse private constructor(builder: Builder) {
    /**
     * Holds whatever the builder had when build ran, which is null if the block never set it.
     */
    public val directoryRegistrationArn: kotlin.String? = builder.directoryRegistrationArn

    public companion object {
        /**
         * Runs the block on a fresh builder, then builds; this is the only public way to create
         * the response.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDirectoryRegistrationResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var directoryRegistrationArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateDirectoryRegistrationResponse = CreateDirectoryRegistrationResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
