// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// generated GraphQL classes and screens make.
package com.apollographql.apollo3.api

/** A variable or input field that is either sent (Present, possibly null) or left out (Absent). */
sealed class Optional<out V> {
  data class Present<V>(val value: V) : Optional<V>()

  object Absent : Optional<Nothing>()

  companion object {
    fun <V> present(value: V): Optional<V> = Present(value)

    fun <V> absent(): Optional<V> = Absent

    fun <V : Any> presentIfNotNull(value: V?): Optional<V> = if (value == null) Absent else Present(value)
  }
}
