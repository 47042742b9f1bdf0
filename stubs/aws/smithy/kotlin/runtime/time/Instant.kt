// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.time
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.time

/** A point in time: whole seconds since the Unix epoch and the nanoseconds past them. */
data class Instant(val epochSeconds: Long, val nanosecondsOfSecond: Int)

enum class TimestampFormat { EPOCH_SECONDS }
