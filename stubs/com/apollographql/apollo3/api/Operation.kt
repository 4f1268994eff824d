// Stand-in replacement of the Apollo Kotlin API, written for this project from the calls its
// generated GraphQL classes and screens make.
package com.apollographql.apollo3.api

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.exception.ApolloException

interface Executable<D : Executable.Data> {
  interface Data

  fun adapter(): CompositeAdapter<D>

  fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withBooleanDefaultValues: Boolean)

  fun rootField(): CompiledField
}

interface Operation<D : Operation.Data> : Executable<D> {
  interface Data : Executable.Data

  fun id(): String

  fun document(): String

  fun name(): String
}

interface Query<D : Query.Data> : Operation<D> {
  interface Data : Operation.Data
}

interface Mutation<D : Mutation.Data> : Operation<D> {
  interface Data : Operation.Data
}

interface Subscription<D : Subscription.Data> : Operation<D> {
  interface Data : Operation.Data
}

/** A GraphQL error from the "errors" list of a response. */
data class Error(val message: String)

/**
 * The result of one operation: [data] and GraphQL [errors] as the server sent them, or an
 * [exception] when no usable response came (network failure, HTTP error, unreadable body).
 */
class ApolloResponse<D : Operation.Data>(
  val data: D? = null,
  val errors: List<Error>? = null,
  val exception: ApolloException? = null,
) {
  fun hasErrors(): Boolean = !errors.isNullOrEmpty() || exception != null
}
