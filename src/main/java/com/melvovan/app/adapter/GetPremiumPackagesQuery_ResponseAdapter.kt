/*
 * Converts the getPremiumPackages response between JSON and GetPremiumPackagesQuery models. Data
 * reads one required list and decodes each element through GetPremiumPackage. The obj() wrapper
 * makes each element its own JSON object, and adapterContext is passed along. toJson mirrors this,
 * writing the same names in a fixed order. Each level's enclosing object is opened and closed by
 * the caller, not by these adapters.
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
import com.melvovan.app.GetPremiumPackagesQuery

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier"])
public object GetPremiumPackagesQuery_ResponseAdapter {
  public object Data : CompositeAdapter<GetPremiumPackagesQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("getPremiumPackages")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetPremiumPackagesQuery.Data {
      var _getPremiumPackages: List<GetPremiumPackagesQuery.GetPremiumPackage>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The list has no nullable wrapper, so the field must hold an array. An empty array
          // yields an empty list, while a missing field leaves null for the !! below.
          0 -> _getPremiumPackages = GetPremiumPackage.obj().list().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // A response without getPremiumPackages throws NullPointerException here.
      return GetPremiumPackagesQuery.Data(
        getPremiumPackages = _getPremiumPackages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetPremiumPackagesQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("getPremiumPackages")
      GetPremiumPackage.obj().list().toJson(writer, value.getPremiumPackages, adapterContext)
    }
  }

  public object GetPremiumPackage : CompositeAdapter<GetPremiumPackagesQuery.GetPremiumPackage> {
    /**
     * Order must match the when branches in fromJson: index 0 is id, 1 price, 2 android_id and 3
     * duration.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "price",
      "android_id",
      "duration"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetPremiumPackagesQuery.GetPremiumPackage {
      var _id: Any? = null
      var _price: Double? = null
      var _android_id: String? = null
      var _duration: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // price is a required Double, so an integer price such as 5 becomes 5.0.
          1 -> _price = DoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _android_id = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          3 -> _duration = NullableStringAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // id and price are forced with !!, while android_id and duration pass through as null when
      // absent. For example, {"id": "p1", "price": 4.99} gives a package with both optional fields
      // null.
      return GetPremiumPackagesQuery.GetPremiumPackage(
        id = _id!!,
        price = _price!!,
        android_id = _android_id,
        duration = _duration
      )
    }

    /**
     * Writes JSON null for null optional fields rather than omitting their names.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: GetPremiumPackagesQuery.GetPremiumPackage,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("price")
      DoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.price)
      writer.name("android_id")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.android_id)
      writer.name("duration")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.duration)
    }
  }
}
