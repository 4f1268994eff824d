/*
 * Input pair naming the field to sort by and its sort type.
 */
package com.melvovan.app.type

data class OrderBy(
  val by: String,
  val type: String,
)
