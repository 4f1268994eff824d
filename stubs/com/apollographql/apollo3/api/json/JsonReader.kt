// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// generated GraphQL classes make.
package com.apollographql.apollo3.api.json

/**
 * Walks a JSON tree already parsed into maps, lists, strings, numbers (Long or Double), booleans
 * and nulls.
 */
class JsonReader(root: Any?) {
  private val stack = ArrayList<Iterator<*>>()
  private var pending: Any? = root
  private var hasPending = true

  private fun peek(): Any? {
    if (!hasPending) {
      pending = stack.last().next()
      hasPending = true
    }
    return pending
  }

  /** Consumes the next value and returns it as a whole tree. */
  fun nextAny(): Any? = peek().also { hasPending = false }

  fun skipValue() {
    nextAny()
  }

  fun peekNull(): Boolean = peek() == null

  fun hasNext(): Boolean = hasPending || stack.last().hasNext()

  fun beginObject() {
    stack.add((nextAny() as Map<*, *>).entries.iterator())
  }

  fun beginArray() {
    stack.add((nextAny() as List<*>).iterator())
  }

  fun endObject() {
    stack.removeAt(stack.size - 1)
  }

  fun endArray() = endObject()

  fun nextName(): String {
    val entry = stack.last().next() as Map.Entry<*, *>
    pending = entry.value
    hasPending = true
    return entry.key as String
  }

  /** Index in [names] of the next field of the current object, skipping others; -1 at its end. */
  fun selectName(names: List<String>): Int {
    while (hasNext()) {
      val index = names.indexOf(nextName())
      if (index >= 0) return index
      skipValue()
    }
    return -1
  }

  fun nextString(): String = when (val value = nextAny()) {
    is String -> value
    is Number, is Boolean -> value.toString()
    else -> throw IllegalStateException("Expected a string but was $value")
  }

  fun nextNumber(): Number = nextAny() as Number

  fun nextBoolean(): Boolean = nextAny() as Boolean
}
