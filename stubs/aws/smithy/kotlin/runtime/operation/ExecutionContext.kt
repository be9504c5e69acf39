// Stand-in for the client runtime's per-operation context.
package aws.smithy.kotlin.runtime.operation

/**
 * Per-call context handed to every serializer and deserializer.
 */
public class ExecutionContext
