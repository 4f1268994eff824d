// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// generated GraphQL classes make.
package com.apollographql.apollo3.api.json

/** Builds a JSON tree of maps and lists; [root] holds it once written. */
class JsonWriter {
  var root: Any? = null
    private set
  private val stack = ArrayList<Any>()
  private var name: String? = null

  fun name(name: String) = apply { this.name = name }

  /** Writes a scalar, a whole map/list tree or an Upload (kept as it is for ApolloClient). */
  @Suppress("UNCHECKED_CAST")
  fun value(value: Any?) = apply {
    when (val top = stack.lastOrNull()) {
      null -> root = value
      is MutableList<*> -> (top as MutableList<Any?>).add(value)
      else -> (top as MutableMap<String, Any?>)[name!!] = value
    }
  }

  fun nullValue() = value(null)

  fun beginObject() = open(LinkedHashMap<String, Any?>())

  fun beginArray() = open(ArrayList<Any?>())

  fun endObject() = apply { stack.removeAt(stack.size - 1) }

  fun endArray() = endObject()

  private fun open(container: Any) = apply {
    value(container)
    stack.add(container)
  }
}
