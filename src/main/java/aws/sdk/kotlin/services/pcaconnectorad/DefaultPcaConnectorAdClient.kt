package aws.sdk.kotlin.services.pcaconnectorad

/**
 * Service API version string; internal, so visible only within this module.
 */
internal const val ServiceApiVersion = "2018-05-10"
