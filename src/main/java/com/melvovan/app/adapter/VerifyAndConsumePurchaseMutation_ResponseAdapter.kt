/*
 * Reads and writes the JSON response of the purchase verification mutation. The Data adapter
 * expects a single verifyAndConsumePurchase entry and passes it to the inner adapter. That adapter
 * fills success, message and totalCoin in whatever order the keys arrive, then builds the result.
 * toJson writes the same keys back in a fixed order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.melvovan.app.VerifyAndConsumePurchaseMutation

object VerifyAndConsumePurchaseMutation_ResponseAdapter {
  object Data : CompositeAdapter<VerifyAndConsumePurchaseMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "verifyAndConsumePurchase",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        VerifyAndConsumePurchaseMutation.Data {
      var verifyAndConsumePurchase: VerifyAndConsumePurchaseMutation.VerifyAndConsumePurchase? =
          null

      // The loop ends when selectName returns an index outside RESPONSE_NAMES, as at the end of
      // the object; a repeated key keeps its last value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> verifyAndConsumePurchase = VerifyAndConsumePurchase.obj().fromJson(reader,
              adapterContext)
          else -> break
        }
      }
      // A response without verifyAndConsumePurchase makes !! throw NullPointerException instead of
      // returning a Data with no result.
      return VerifyAndConsumePurchaseMutation.Data(
        verifyAndConsumePurchase = verifyAndConsumePurchase!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: VerifyAndConsumePurchaseMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("verifyAndConsumePurchase")
      VerifyAndConsumePurchase.obj().toJson(writer, value.verifyAndConsumePurchase,
          adapterContext)
    }
  }

  object VerifyAndConsumePurchase :
      CompositeAdapter<VerifyAndConsumePurchaseMutation.VerifyAndConsumePurchase> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success",
      "message",
      "totalCoin",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        VerifyAndConsumePurchaseMutation.VerifyAndConsumePurchase {
      var success: Boolean? = null
      var message: String? = null
      var totalCoin: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // totalCoin is a nullable Double, so a JSON integer such as 120 is held as 120.0 and a
          // JSON null stays null.
          2 -> totalCoin = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only success is required: a missing success key makes !! throw, while an absent message or
      // totalCoin just becomes null.
      return VerifyAndConsumePurchaseMutation.VerifyAndConsumePurchase(
          success = success!!,
          message = message,
          totalCoin = totalCoin)
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: VerifyAndConsumePurchaseMutation.VerifyAndConsumePurchase,
      adapterContext: CompositeAdapterContext,
    ) {
      // Every key is written, with a null message or totalCoin written as JSON null rather than
      // left out.
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)
      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
      writer.name("totalCoin")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.totalCoin)
    }
  }
}
