/*
 * Serializes the variables of the purchase-verification mutation into JSON as three name/value
 * pairs, productId, productName and token, in that order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.melvovan.app.VerifyAndConsumePurchaseMutation

public object VerifyAndConsumePurchaseMutation_VariablesAdapter {
  /**
   * Opens no object itself, so the caller must already be inside the JSON object that holds the
   * variables.
   */
  public fun serializeVariables(
    writer: JsonWriter,
    value: VerifyAndConsumePurchaseMutation,
    customScalarAdapters: CustomScalarAdapters,
    withBooleanDefaultValues: Boolean,
  ) {
    writer.name("productId")
    IntAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("productName")
    StringAdapter.toJson(writer, customScalarAdapters, value.productName)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
