/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type GetUserByIdData.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class GetUserByIdData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GetUserByIdData").build()
  }
}
