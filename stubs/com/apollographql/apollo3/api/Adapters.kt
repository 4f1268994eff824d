// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// generated GraphQL classes make (Apollo Kotlin 4.0.0-beta.2 is not served by any registry).
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** Reads and writes scalars, lists and input objects. */
interface Adapter<T> {
  fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T
  fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T)
}

/** Reads and writes the fields of one response object. */
interface CompositeAdapter<T> {
  fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T
  fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext)
}

/**
 * Holds no adapters in this stub, unlike Apollo's CustomScalarAdapters, which maps each custom
 * scalar type to the adapter that reads and writes it.
 */
class CustomScalarAdapters {
  companion object {
    val Empty = CustomScalarAdapters()
  }
}

/**
 * Carries only the scalar adapters in this stub, whereas Apollo's context also holds the
 * operation's variables and the identifiers of deferred fragments.
 */
class CompositeAdapterContext(val customScalarAdapters: CustomScalarAdapters = CustomScalarAdapters.Empty)

private fun <T> scalar(read: (JsonReader) -> T): Adapter<T> = object : Adapter<T> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T = read(reader)
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    writer.value(value)
  }
}

val StringAdapter: Adapter<String> = scalar { it.nextString() }
val IntAdapter: Adapter<Int> = scalar { it.nextNumber().toInt() }
val DoubleAdapter: Adapter<Double> = scalar { it.nextNumber().toDouble() }
val BooleanAdapter: Adapter<Boolean> = scalar { it.nextBoolean() }
/** Maps, lists, strings, numbers and booleans as they come; an integral number is an Int when it fits, else a Long. */
val AnyAdapter: Adapter<Any> = scalar { it.nextAny()!!.let { v -> if (v is Long && v.toInt().toLong() == v) v.toInt() else v } }
/** Writes the upload as null and keeps it for the multipart request (see ApolloClient). */
val UploadAdapter: Adapter<Upload> = scalar { throw IllegalStateException("Upload cannot be read from a response") }

val NullableStringAdapter: Adapter<String?> = StringAdapter.nullable()
val NullableIntAdapter: Adapter<Int?> = IntAdapter.nullable()
val NullableDoubleAdapter: Adapter<Double?> = DoubleAdapter.nullable()
val NullableBooleanAdapter: Adapter<Boolean?> = BooleanAdapter.nullable()
val NullableAnyAdapter: Adapter<Any?> = AnyAdapter.nullable()

fun <T> Adapter<T>.nullable(): Adapter<T?> = object : Adapter<T?> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T? =
    if (reader.peekNull()) { reader.skipValue(); null } else this@nullable.fromJson(reader, customScalarAdapters)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T?) {
    if (value == null) writer.nullValue() else this@nullable.toJson(writer, customScalarAdapters, value)
  }
}

fun <T> Adapter<T>.list(): Adapter<List<T>> = object : Adapter<List<T>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): List<T> {
    reader.beginArray()
    val list = ArrayList<T>()
    while (reader.hasNext()) list.add(this@list.fromJson(reader, customScalarAdapters))
    reader.endArray()
    return list
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: List<T>) {
    writer.beginArray()
    value.forEach { this@list.toJson(writer, customScalarAdapters, it) }
    writer.endArray()
  }
}

/** Input objects: wraps the field writes of an input adapter in a JSON object. */
fun <T> Adapter<T>.obj(): Adapter<T> = object : Adapter<T> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
    reader.beginObject()
    return this@obj.fromJson(reader, customScalarAdapters).also { reader.endObject() }
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
    writer.beginObject()
    this@obj.toJson(writer, customScalarAdapters, value)
    writer.endObject()
  }
}

/** Only called for Optional.Present values: Absent ones are left out by the callers. */
fun <T> Adapter<T>.present(): Adapter<Optional<T>> = object : Adapter<Optional<T>> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Optional<T> =
    Optional.Present(this@present.fromJson(reader, customScalarAdapters))

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Optional<T>) {
    this@present.toJson(writer, customScalarAdapters, (value as Optional.Present<T>).value)
  }
}

fun <T> CompositeAdapter<T>.obj(): CompositeAdapter<T> = object : CompositeAdapter<T> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T {
    reader.beginObject()
    return this@obj.fromJson(reader, adapterContext).also { reader.endObject() }
  }

  override fun toJson(writer: JsonWriter, value: T, adapterContext: CompositeAdapterContext) {
    writer.beginObject()
    this@obj.toJson(writer, value, adapterContext)
    writer.endObject()
  }
}

fun <T> CompositeAdapter<T>.nullable(): CompositeAdapter<T?> = object : CompositeAdapter<T?> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): T? =
    if (reader.peekNull()) { reader.skipValue(); null } else this@nullable.fromJson(reader, adapterContext)

  override fun toJson(writer: JsonWriter, value: T?, adapterContext: CompositeAdapterContext) {
    if (value == null) writer.nullValue() else this@nullable.toJson(writer, value, adapterContext)
  }
}

fun <T> CompositeAdapter<T>.list(): CompositeAdapter<List<T>> = object : CompositeAdapter<List<T>> {
  override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): List<T> {
    reader.beginArray()
    val list = ArrayList<T>()
    while (reader.hasNext()) list.add(this@list.fromJson(reader, adapterContext))
    reader.endArray()
    return list
  }

  override fun toJson(writer: JsonWriter, value: List<T>, adapterContext: CompositeAdapterContext) {
    writer.beginArray()
    value.forEach { this@list.toJson(writer, it, adapterContext) }
    writer.endArray()
  }
}
