/*
 * Declares, as Apollo compiled selections, the shape of the updateUser mutation result: one root
 * field that takes two variables and returns a non-null object, with nested selections for its
 * images and friends. The public __root list is the entry point, and each private list is attached
 * to its parent field through selections(). Kotlin initializes an object's properties in
 * declaration order, so __images and __friends must stay above __updateUser, and __updateUser
 * above __root, or the builder would receive null.
 */
package com.melvovan.app.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.melvovan.app.type.Bigint
import com.melvovan.app.type.DateTime
import com.melvovan.app.type.FriendsList
import com.melvovan.app.type.GraphQLBoolean
import com.melvovan.app.type.GraphQLFloat
import com.melvovan.app.type.GraphQLInt
import com.melvovan.app.type.GraphQLString
import com.melvovan.app.type.Image
import com.melvovan.app.type.SingleMeData

object UpdateUserMutationSelections {
  /**
   * Fields read for each element of the user's images list; all three are non-null, so every image
   * object carries an id, a URL and an order value.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Bigint.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "image_url",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Fields read for each friend; here images is a non-null list of non-null strings, not the Image
   * objects selected through __images.
   */
  private val __friends: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Bigint.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type =
          GraphQLString.type.notNull().list().notNull()
    ).build()
  )

  /**
   * Only id and name are non-null; every other field may be absent. The list fields are nullable
   * lists of non-null elements, so likes may be null as a whole, but a list that is present holds
   * no null ids.
   */
  private val __updateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Bigint.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "about",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "phone",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "age",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "location",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "gender",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "is_premium",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "coin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Image.type.notNull().list()
    ).selections(__images).build(),
    CompiledField.Builder(
      name = "likes",
      type = Bigint.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "dislikes",
      type = Bigint.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "friends",
      type = FriendsList.type.notNull().list()
    ).selections(__friends).build(),
    CompiledField.Builder(
      name = "created_at",
      type = DateTime.type
    ).build()
  )

  /**
   * The arguments are bound to operation variables named images and updateUserInput, which are
   * resolved from the operation's variables when it runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = SingleMeData.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "images",
        value = CompiledVariable("images")
      ).build(),
      CompiledArgument.Builder(
        name = "updateUserInput",
        value = CompiledVariable("updateUserInput")
      ).build()
    )).selections(__updateUser).build()
  )
}
