// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.operation
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.operation

/** What one call carries besides its input; a fresh one per call. */
class ExecutionContext {
    val attributes: MutableMap<String, Any> = mutableMapOf()
}
