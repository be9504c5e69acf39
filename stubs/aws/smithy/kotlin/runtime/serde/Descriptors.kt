// Stand-in for the client runtime's serde descriptors.
package aws.smithy.kotlin.runtime.serde

public sealed class SerialKind {
    public object String : SerialKind()
    public object Boolean : SerialKind()
    public object Integer : SerialKind()
    public object Long : SerialKind()
    public object Double : SerialKind()
    public object Enum : SerialKind()
    public object Timestamp : SerialKind()
    public object Struct : SerialKind()
    public object List : SerialKind()
    public object Map : SerialKind()
}

/**
 * Something a format knows about a field, such as its name on the wire.
 */
public interface FieldTrait

/**
 * One member of a shape. Its index is its place in the object descriptor that holds it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, public vararg val traits: FieldTrait) {
    public var index: Int = -1
        internal set
}

public class SdkObjectDescriptor private constructor(public val fields: List<SdkFieldDescriptor>) {
    public class DslBuilder @PublishedApi internal constructor() {
        @PublishedApi
        internal val fields: MutableList<SdkFieldDescriptor> = mutableListOf()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields += descriptor
        }
    }

    public companion object {
        public inline fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = create(DslBuilder().apply(block).fields)

        @PublishedApi
        internal fun create(fields: List<SdkFieldDescriptor>): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList())
    }
}

public class DeserializationException(message: String?) : RuntimeException(message)
