/*
 * Reads and writes the response of the subscription-verification mutation. Data handles the
 * top-level object and hands its single verifySubscription field to VerifySubscription, whose
 * adapter reads success, message and premium. Both readers loop over field names until selectName
 * returns something other than a listed index. They then build the result, failing when a required
 * field never arrived.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.VerifySubscriptionMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object VerifySubscriptionMutation_ResponseAdapter {

  /**
   * @link [VerifySubscriptionMutation.Data]
   */
  public object Data : CompositeAdapter<VerifySubscriptionMutation.Data> {
    /**
     * Order matters: selectName returns the position in this list, and the when branches below
     * switch on that position.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
        "verifySubscription"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        VerifySubscriptionMutation.Data {
      var verifySubscription: VerifySubscriptionMutation.VerifySubscription? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the braces of the nested object are read around
          // its fields.
          0 -> verifySubscription = VerifySubscription.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }

      // The !! throws a NullPointerException when the response has no verifySubscription value.
      return VerifySubscriptionMutation.Data(
        verifySubscription = verifySubscription!!,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: VerifySubscriptionMutation.Data,
      adapterContext: CompositeAdapterContext,
    ): Unit {
      writer.name("verifySubscription")
      VerifySubscription.obj().toJson(writer, value.verifySubscription, adapterContext)
    }
  }

  /**
   * @link [VerifySubscriptionMutation.VerifySubscription]
   */
  public object VerifySubscription : CompositeAdapter<VerifySubscriptionMutation.VerifySubscription>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
        "success",
        "message",
        "premium"
    )

    public override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        VerifySubscriptionMutation.VerifySubscription {
      var success: Boolean? = null
      var message: String? = null
      var premium: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // success is required, so the non-null BooleanAdapter reads it, while message and
          // premium use the nullable adapters and stay null when absent or null.
          0 -> success = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> premium = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }

      // For example, a response of {"success": true} gives success = true with message and premium
      // null, while a response without success throws here.
      return VerifySubscriptionMutation.VerifySubscription(
        success = success!!,
        message = message,
        premium = premium,
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      value: VerifySubscriptionMutation.VerifySubscription,
      adapterContext: CompositeAdapterContext,
    ): Unit {
      // Writes all three fields in a fixed order and emits explicit nulls for a missing message or
      // premium.
      writer.name("success")
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.success)

      writer.name("message")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)

      writer.name("premium")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.premium)
    }
  }
}
