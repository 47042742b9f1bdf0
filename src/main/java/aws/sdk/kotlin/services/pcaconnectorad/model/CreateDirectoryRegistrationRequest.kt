/*
 * Collects the inputs for registering a directory: the directory ID plus optional tags and client
 * token. Values are set on a Builder inside the invoke block and frozen by build.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateDirectoryRegistration.
 */
public class CreateDirectoryRegistrationRequest private constructor(builder: Builder) {
    public val clientToken: kotlin.String? = builder.clientToken
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * Stored as the same map object the builder held, not a copy.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * Builds a new builder, runs the caller's block on it and returns the built request.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateDirectoryRegistrationRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var clientToken: kotlin.String? = null
        public var directoryId: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateDirectoryRegistrationRequest = CreateDirectoryRegistrationRequest(this)

        /**
         * Returns the builder without changes, so an unset directoryId stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
