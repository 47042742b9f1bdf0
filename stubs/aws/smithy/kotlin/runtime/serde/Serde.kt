// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.serde
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

enum class SerialKind { String, Boolean, Integer, Long, Timestamp, Enum, List, Map, Struct }

/** Something attached to a field or object descriptor, such as its JSON name. */
interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    val traits: List<FieldTrait> = traits.toList()

    /** Position in the object descriptor, set when the field is registered there. */
    var index: Int = 0
        internal set
}

class SdkObjectDescriptor private constructor(val fields: List<SdkFieldDescriptor>, val traits: List<FieldTrait>) {
    class Builder {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableListOf<FieldTrait>()

        fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        internal fun build() = SdkObjectDescriptor(fields, traits)
    }

    companion object {
        fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

class SerializationException(message: String?) : RuntimeException(message)

class DeserializationException(message: String?) : RuntimeException(message)

interface Serializer {
    /** Opens an object; the caller ends it with endStruct. */
    fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer

    fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit)
}

/** Writes an object's fields. */
interface StructSerializer {
    fun field(descriptor: SdkFieldDescriptor, value: String)

    fun field(descriptor: SdkFieldDescriptor, value: Boolean)

    fun field(descriptor: SdkFieldDescriptor, value: Int)

    fun field(descriptor: SdkFieldDescriptor, value: Long)

    /** Writes the field's name; serializeFn writes its value. */
    fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit)

    fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)

    fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)

    fun endStruct()
}

interface ListSerializer {
    fun serializeString(value: String)
}

interface MapSerializer {
    fun entry(key: String, value: String)
}

interface Deserializer {
    /** Reads an object; the block takes its fields with findNextFieldIndex until that gives null. */
    fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: FieldIterator.() -> T): T

    fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: ElementIterator.() -> T): T

    fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: EntryIterator.() -> T): T

    fun deserializeString(): String

    fun deserializeInt(): Int

    fun deserializeLong(): Long

    fun deserializeBoolean(): Boolean

    fun deserializeInstant(format: TimestampFormat): Instant

    interface FieldIterator : Deserializer {
        /** The index of the next field's descriptor, UNKNOWN_FIELD for a key no field has, null at the end. */
        fun findNextFieldIndex(): Int?

        fun skipValue()

        companion object {
            const val UNKNOWN_FIELD: Int = -1
        }
    }

    interface ElementIterator : Deserializer {
        fun hasNextElement(): Boolean

        fun nextHasValue(): Boolean
    }

    interface EntryIterator : Deserializer {
        fun hasNextEntry(): Boolean

        fun key(): String

        fun nextHasValue(): Boolean
    }
}

// The same calls by their imported names; the members above take precedence.
fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit): Unit =
    serializeStruct(descriptor, block)

fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    field(descriptor, value, serializeFn)

fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor, block)

fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor, block)

fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor, block)
