/*
 * Converts the coin packages query response between JSON and GetCoinPackagesQuery data classes.
 * Data reads the top-level array and passes each element, through the obj() and list() wrappers,
 * to GetCoinPackage. GetCoinPackage matches keys by name and fills locals before building the
 * package. Required values are checked with !! once the object ends, and toJson writes the same
 * three keys back in a fixed order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.melvovan.app.GetCoinPackagesQuery

/**
 * @see GetCoinPackagesQuery
 */
object GetCoinPackagesQuery_ResponseAdapter {
  object Data : CompositeAdapter<GetCoinPackagesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("getCoinPackages")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetCoinPackagesQuery.Data {
      var getCoinPackages: List<GetCoinPackagesQuery.GetCoinPackage>? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> getCoinPackages = GetCoinPackage.obj().list().fromJson(reader, adapterContext)
          else -> break@loop
        }
      }
      // A missing getCoinPackages key leaves the local null, so !! throws rather than returning an
      // empty list.
      return GetCoinPackagesQuery.Data(
        getCoinPackages = getCoinPackages!!
      )
    }

    override fun toJson(writer: JsonWriter, value: GetCoinPackagesQuery.Data, adapterContext: CompositeAdapterContext) {
      writer.name("getCoinPackages")
      GetCoinPackage.obj().list().toJson(writer, value.getCoinPackages, adapterContext)
    }
  }

  object GetCoinPackage : CompositeAdapter<GetCoinPackagesQuery.GetCoinPackage> {
    /**
     * The when branches below depend on these indexes: 0 is id, 1 is coin and 2 is android_id.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "coin", "android_id")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): GetCoinPackagesQuery.GetCoinPackage {
      var id: Any? = null
      var coin: Double? = null
      var android_id: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // DoubleAdapter reads a JSON number as a Double, so an integer value such as 100 becomes
          // 100.0; a null coin fails during reading.
          1 -> coin = DoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> android_id = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break@loop
        }
      }
      // id and coin are required and fail at !! if their keys never appeared; android_id may be
      // null.
      return GetCoinPackagesQuery.GetCoinPackage(
        id = id!!,
        coin = coin!!,
        android_id = android_id
      )
    }

    override fun toJson(writer: JsonWriter, value: GetCoinPackagesQuery.GetCoinPackage, adapterContext: CompositeAdapterContext) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("coin")
      DoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.coin)
      writer.name("android_id")
      // A null android_id is written as JSON null, so all three keys stay in the output.
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.android_id)
    }
  }
}
