package com.melvovan.app.type

/**
 * Both bounds are required ages, inclusive; they are passed through with no validation here.
 */
data class AgeRange(
  val min: Int,
  val max: Int,
)
