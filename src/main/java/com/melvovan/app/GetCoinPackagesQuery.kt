/*
 * Describes the GetCoinPackages GraphQL query for the Apollo Kotlin runtime, which takes no
 * variables. The runtime gets the operation's identity from the companion constants. The response
 * is parsed into Data through GetCoinPackagesQuery_ResponseAdapter.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetCoinPackagesQuery_ResponseAdapter
import com.melvovan.app.selections.GetCoinPackagesQuerySelections

class GetCoinPackagesQuery : Query<GetCoinPackagesQuery.Data> {
  /**
   * With no fields to compare, any two instances are equal, and hashCode matches this by hashing
   * only the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The body is empty because the operation declares no variables.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
  }

  override fun adapter(): CompositeAdapter<Data> = GetCoinPackagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Query.type
  ).selections(GetCoinPackagesQuerySelections.__root).build()

  /**
   * Entries of getCoinPackages are never null.
   */
  data class Data(
    val getCoinPackages: List<GetCoinPackage>,
  ) : Query.Data

  /**
   * coin is a non-null Double. android_id may be null for a package.
   */
  data class GetCoinPackage(
    val id: Any,
    val coin: Double,
    val android_id: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "1a0e712642b9fbd59036f6b6f7671f8b52f2dcc6e63b7031f27e206caf251f34"

    val OPERATION_DOCUMENT: String
      get() = "query GetCoinPackages { getCoinPackages { id coin android_id } }"

    const val OPERATION_NAME: String = "GetCoinPackages"
  }
}
