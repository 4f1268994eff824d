/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type MobileInteractionResponse.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class MobileInteractionResponse {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "MobileInteractionResponse").build()
  }
}
