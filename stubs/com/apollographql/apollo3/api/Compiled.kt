// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// generated GraphQL classes make. These classes only describe the selections; nothing reads them.
package com.apollographql.apollo3.api

/**
 * Only CompiledField extends this here, unlike Apollo, which also has CompiledFragment.
 */
sealed class CompiledSelection

abstract class CompiledType

class CompiledNotNullType(val ofType: CompiledType) : CompiledType()

class CompiledListType(val ofType: CompiledType) : CompiledType()

open class CompiledNamedType(val name: String) : CompiledType()

class ObjectType(name: String) : CompiledNamedType(name) {
  class Builder(private val name: String) {
    fun build() = ObjectType(name)
  }
}

class CustomScalarType(name: String, val className: String) : CompiledNamedType(name)

fun CompiledType.notNull() = CompiledNotNullType(this)

fun CompiledType.list() = CompiledListType(this)

class CompiledVariable(val name: String)

class CompiledArgument(val name: String, val value: Any?) {
  class Builder(private val name: String, private val value: Any?) {
    fun build() = CompiledArgument(name, value)
  }
}

/**
 * Keeps no alias or condition, unlike Apollo's CompiledField.
 */
class CompiledField(
  val name: String,
  val type: CompiledType,
  val arguments: List<CompiledArgument>,
  val selections: List<CompiledSelection>,
) : CompiledSelection() {
  class Builder(private val name: String, private val type: CompiledType) {
    private var arguments = emptyList<CompiledArgument>()
    private var selections = emptyList<CompiledSelection>()

    fun arguments(arguments: List<CompiledArgument>) = apply { this.arguments = arguments }

    fun selections(selections: List<CompiledSelection>) = apply { this.selections = selections }

    fun build() = CompiledField(name, type, arguments, selections)
  }
}
