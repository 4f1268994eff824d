/*
 * Describes the GetPremiumPackages GraphQL query for the Apollo Kotlin runtime. document() returns
 * the query text, id() and name() identify it, and rootField() pairs a data field with
 * GetPremiumPackagesQuerySelections. The adapter from GetPremiumPackagesQuery_ResponseAdapter
 * parses a response into Data, a list of GetPremiumPackage records. No variables are sent.
 */
package com.melvovan.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.adapter.GetPremiumPackagesQuery_ResponseAdapter
import com.melvovan.app.selections.GetPremiumPackagesQuerySelections

class GetPremiumPackagesQuery() : Query<GetPremiumPackagesQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): CompositeAdapter<Data> = GetPremiumPackagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = com.melvovan.app.type.Query.type
  )
    .selections(GetPremiumPackagesQuerySelections.__root)
    .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the query has no variables to serialize.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withBooleanDefaultValues: Boolean) {
  }

  /**
   * Equality is by class alone, since instances carry no state; hashCode matches this by hashing
   * the class.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class
      
  override fun hashCode(): Int = this::class.hashCode()

  companion object {
    const val OPERATION_ID: String = "b13810ab0776298bc13fb79f35560d61448a85717a419e38537f30e5319bd72f"
    val OPERATION_DOCUMENT: String
      get() = "query GetPremiumPackages { getPremiumPackages { id price android_id duration } }"
    const val OPERATION_NAME: String = "GetPremiumPackages"
  }

  data class Data(
    val getPremiumPackages: List<GetPremiumPackage>
  ) : Query.Data

  /**
   * id and price are declared non-null, while android_id and duration may be null.
   */
  data class GetPremiumPackage(
    val id: Any,
    val price: Double,
    val android_id: String?,
    val duration: String?
  )
}
