/*
 * Describes, as a tree of Apollo compiled fields, the shape of the getMe query's result: one
 * non-null root field whose object carries profile scalars plus two nested object lists, friends
 * and images. Nested selection lists are built first and passed to their parent field through
 * selections(), so the tree is assembled bottom-up from friends and images1 into getMe and finally
 * into __root. Each field's type wrapper records nullability: a type wrapped in
 * CompiledNotNullType is non-null, and a bare type is nullable.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.DateTime
import com.melvovan.app.type.FriendsList
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLInt
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.Image
import com.melvovan.app.type.SingleMeData

object GetMeQuerySelections {
  /**
   * Fields read for each friends entry. Here images is [String!]!, so the list and every element
   * are non-null. The images field in getMe is different: a nullable list of Image objects with
   * their own sub-selection.
   */
  private val friends: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = Bigint.type)
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = CompiledNotNullType(ofType = CompiledListType(ofType =
          CompiledNotNullType(ofType = GraphQLString.type)))
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build()
  )

  /**
   * Fields read for each element of getMe's images list. All four are declared non-null, and order
   * is a Float rather than an Int, so it can hold fractional positions such as 1.5.
   */
  private val images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = Bigint.type)
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = CompiledNotNullType(ofType = GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "is_approved",
      type = CompiledNotNullType(ofType = GraphQLBoolean.type)
    ).build()
  )

  /**
   * Every field here except id and name is a bare type and so nullable. dislikes and likes are
   * nullable lists of non-null Bigint ids: null, [] or [3, 7] fit that shape, but [3, null] does
   * not.
   */
  private val getMe: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "about",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "coin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "dislikes",
      type = CompiledListType(ofType = CompiledNotNullType(ofType = Bigint.type))
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "friends",
      type = CompiledListType(ofType = CompiledNotNullType(ofType = FriendsList.type))
    ).selections(friends).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = CompiledNotNullType(ofType = Bigint.type)
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = CompiledListType(ofType = CompiledNotNullType(ofType = Image.type))
    ).selections(images1).build(),
    CompiledField.Builder(
      name = "is_premium",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "likes",
      type = CompiledListType(ofType = CompiledNotNullType(ofType = Bigint.type))
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = CompiledNotNullType(ofType = GraphQLString.type)
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Must stay below getMe, friends and images1. Object properties initialize in source order, so
   * moving this field above them would pass selections() a list that is still null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "getMe",
      type = CompiledNotNullType(ofType = SingleMeData.type)
    ).selections(getMe).build()
  )
}
