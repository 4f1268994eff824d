/*
 * Exposes a name-only Apollo descriptor for the GraphQL object type GetAllUsersData.
 */
package com.melvovan.app.type

import com.apollographql.apollo3.api.ObjectType

class GetAllUsersData {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "GetAllUsersData").build()
  }
}
