package com.melvovan.app.type

import com.apollographql.apollo3.api.Optional

/**
 * Update User input type
 */
data class UpdateUserInput(
  /**
   * The name of the user
   */
  val name: Optional<String?> = Optional.Absent,
  /**
   * The email of the user
   */
  val email: Optional<String?> = Optional.Absent,
  /**
   * The phone number of the user
   */
  val phone: Optional<String?> = Optional.Absent,
  /**
   * About section of the user
   */
  val about: Optional<String?> = Optional.Absent,
  /**
   * The birthday of the user
   */
  val birthday: Optional<String?> = Optional.Absent,
  /**
   * The location of the user
   */
  val location: Optional<String?> = Optional.Absent,
  /**
   * The gender of the user
   */
  val gender: Optional<String?> = Optional.Absent,
)
