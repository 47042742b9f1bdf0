// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.serde.json
// that the generated code calls; it is not the real package. The JSON itself is read and written by jackson-core.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode

/** The JSON key of a field. */
class JsonSerialName(val name: String) : FieldTrait

/** On an object descriptor: a key that is passed over when the object is read. */
class IgnoreKey(val key: String) : FieldTrait

private val factory = JsonFactory()

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

/** Writes one JSON document; all the serializer roles are this one object over one generator. */
class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
        beginStruct(descriptor).block()
        endStruct()
    }

    override fun endStruct() = generator.writeEndObject()

    override fun field(descriptor: SdkFieldDescriptor, value: String) = generator.writeStringField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) = generator.writeBooleanField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Int) = generator.writeNumberField(descriptor.serialName, value)

    override fun field(descriptor: SdkFieldDescriptor, value: Long) = generator.writeNumberField(descriptor.serialName, value)

    override fun <T> field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit) {
        generator.writeFieldName(descriptor.serialName)
        serializeFn(this, value)
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        generator.writeObjectFieldStart(descriptor.serialName)
        block()
        generator.writeEndObject()
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        generator.writeArrayFieldStart(descriptor.serialName)
        block()
        generator.writeEndArray()
    }

    override fun entry(key: String, value: String) = generator.writeStringField(key, value)

    override fun serializeString(value: String) = generator.writeString(value)

    fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}

/**
 * Reads one JSON document. The payload is read into a list of tokens first and walked with an index;
 * all the deserializer roles are this one object, with a stack of the objects being read.
 */
class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private class Token(val type: JsonToken, val text: String)

    private val tokens = mutableListOf<Token>()
    private var pos = 0

    // The descriptor of each object being read, innermost last; null for a null or absent object.
    private val structs = ArrayDeque<SdkObjectDescriptor?>()

    init {
        factory.createParser(payload).use { parser ->
            while (true) {
                val type = parser.nextToken() ?: break
                tokens.add(Token(type, parser.text))
            }
        }
    }

    private fun peek(): JsonToken? = tokens.getOrNull(pos)?.type

    private fun next(): Token = tokens.getOrNull(pos++) ?: throw DeserializationException("Unexpected end of JSON")

    private fun expect(type: JsonToken): Token {
        val token = next()
        if (token.type != type) throw DeserializationException("Expected $type, found ${token.type}")
        return token
    }

    override fun <T> deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T {
        // A JSON null, or no document at all, reads as an object without fields.
        val present = when (peek()) {
            null -> false
            JsonToken.VALUE_NULL -> { pos++; false }
            else -> { expect(JsonToken.START_OBJECT); true }
        }
        structs.addLast(if (present) descriptor else null)
        val result = block()
        structs.removeLast()
        return result
    }

    override fun findNextFieldIndex(): Int? {
        val descriptor = structs.last() ?: return null
        while (true) {
            val token = next()
            if (token.type == JsonToken.END_OBJECT) return null
            val ignored = descriptor.traits.any { it is IgnoreKey && it.key == token.text }
            // A key listed by IgnoreKey, or a member whose value is null, is passed over.
            if (ignored || peek() == JsonToken.VALUE_NULL) {
                skipValue()
                continue
            }
            return descriptor.fields.find { it.serialName == token.text }?.index ?: Deserializer.FieldIterator.UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        var depth = 0
        do {
            when (next().type) {
                JsonToken.START_OBJECT, JsonToken.START_ARRAY -> depth++
                JsonToken.END_OBJECT, JsonToken.END_ARRAY -> depth--
                else -> {}
            }
        } while (depth > 0)
    }

    override fun <T> deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T {
        expect(JsonToken.START_ARRAY)
        return block()
    }

    override fun hasNextElement(): Boolean {
        if (peek() != JsonToken.END_ARRAY) return true
        pos++
        return false
    }

    override fun <T> deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T {
        expect(JsonToken.START_OBJECT)
        return block()
    }

    override fun hasNextEntry(): Boolean {
        if (peek() != JsonToken.END_OBJECT) return true
        pos++
        return false
    }

    override fun key(): String = expect(JsonToken.FIELD_NAME).text

    override fun nextHasValue(): Boolean = peek() != JsonToken.VALUE_NULL

    override fun deserializeString(): String = expect(JsonToken.VALUE_STRING).text

    override fun deserializeInt(): Int = expect(JsonToken.VALUE_NUMBER_INT).text.toInt()

    override fun deserializeLong(): Long = expect(JsonToken.VALUE_NUMBER_INT).text.toLong()

    override fun deserializeBoolean(): Boolean {
        val token = next()
        return when (token.type) {
            JsonToken.VALUE_TRUE -> true
            JsonToken.VALUE_FALSE -> false
            else -> throw DeserializationException("Expected a boolean, found ${token.type}")
        }
    }

    /** Epoch seconds, which may have a fraction. */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        val token = next()
        if (token.type != JsonToken.VALUE_NUMBER_INT && token.type != JsonToken.VALUE_NUMBER_FLOAT) {
            throw DeserializationException("Expected epoch seconds, found ${token.type}")
        }
        val value = BigDecimal(token.text)
        val seconds = value.setScale(0, RoundingMode.FLOOR)
        return Instant(seconds.longValueExact(), value.subtract(seconds).movePointRight(9).toInt())
    }
}
