/*
 * Describes a GraphQL query with no arguments that asks the server for one boolean,
 * getAboutStatus, in the form the Apollo Kotlin runtime expects. The runtime takes the operation
 * text, name and id from the companion constants. It parses the response through the generated
 * response adapter into Data, and builds its root field from the generated selections.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetAboutStatusQuery_ResponseAdapter
import com.melvovan.app.selections.GetAboutStatusQuerySelections

class GetAboutStatusQuery() : Query<GetAboutStatusQuery.Data> {
  /**
   * Any instance equals any other of the same class, because the query holds no state. hashCode
   * agrees by hashing the class alone, so all instances share one hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): CompositeAdapter<Data> = GetAboutStatusQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.melvovan.app.type.Query.type).selections(GetAboutStatusQuerySelections.__root).build()

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    // This query has no variables.
  }

  data class Data(
    val getAboutStatus: Boolean,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "f2900bc86fb4eda3111d5e306316a8c34be047e8c3fedcb4894a4d798f9a669a"

    const val OPERATION_NAME: String = "GetAboutStatus"

    val OPERATION_DOCUMENT: String
      get() = "query GetAboutStatus { getAboutStatus }"
  }
}
