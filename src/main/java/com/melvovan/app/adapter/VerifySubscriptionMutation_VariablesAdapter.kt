/*
 * Serializes the variables of the subscription-verification mutation as subscriptionId,
 * subscriptionName and token name/value pairs, in that order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.VerifySubscriptionMutation

public object VerifySubscriptionMutation_VariablesAdapter {
  /**
   * Writes into an object the caller has already opened, and passes the custom scalar adapters
   * through to each built-in adapter.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: VerifySubscriptionMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("subscriptionId")
    IntAdapter.toJson(writer, customScalarAdapters, value.subscriptionId)

    writer.name("subscriptionName")
    StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionName)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
