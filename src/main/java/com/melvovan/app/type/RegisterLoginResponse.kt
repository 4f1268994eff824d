/*
 * Holds the GraphQL object type descriptor named RegisterLoginResponse for generated operations.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class RegisterLoginResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder("RegisterLoginResponse").build()
  }
}
