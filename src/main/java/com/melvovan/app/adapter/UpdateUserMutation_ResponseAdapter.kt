/*
 * Converts the JSON response of the user-update mutation into nested Kotlin objects and back. Data
 * holds the single updateUser entry, which the UpdateUser adapter fills field by field. The images
 * and friends arrays are handed to the Image and Friend adapters with the same adapter context.
 * Each fromJson collects values in local variables as the reader names keys, builds the object
 * once no known key follows, and fails on a missing required field. Each toJson writes every field
 * in a fixed order.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.UpdateUserMutation

object UpdateUserMutation_ResponseAdapter {
  object Data : CompositeAdapter<UpdateUserMutation.Data> {
    /**
     * The position of each name is the index selectName returns, so this list and the when
     * branches in fromJson must keep the same order.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "updateUser",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateUserMutation.Data {
      var updateUser: UpdateUserMutation.UpdateUser? = null

      // selectName returns the index of the next key found in RESPONSE_NAMES, and any other result
      // falls to else and ends the loop, so the keys may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the composite adapter so the object's braces are read around its field
          // loop, which is why fromJson never opens the object itself.
          0 -> updateUser = UpdateUser.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // If updateUser never appeared, !! throws NullPointerException, so such a response is
      // rejected rather than returned with a null user.
      return UpdateUserMutation.Data(
        updateUser = updateUser!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: UpdateUserMutation.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("updateUser")
      UpdateUser.obj().toJson(writer, value.updateUser, adapterContext)
    }
  }

  /**
   * Maps the user record with its fifteen keys; only id and name are required, and the rest may be
   * absent or JSON null and come back as null.
   */
  object UpdateUser : CompositeAdapter<UpdateUserMutation.UpdateUser> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "about",
      "email",
      "phone",
      "age",
      "location",
      "gender",
      "is_premium",
      "coin",
      "images",
      "likes",
      "dislikes",
      "friends",
      "created_at",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateUserMutation.UpdateUser {
      var id: Any? = null
      var name: String? = null
      var about: String? = null
      var email: String? = null
      var phone: String? = null
      var age: Int? = null
      var location: String? = null
      var gender: String? = null
      var is_premium: Boolean? = null
      var coin: Double? = null
      var images: List<UpdateUserMutation.Image>? = null
      var likes: List<Any>? = null
      var dislikes: List<Any>? = null
      var friends: List<UpdateUserMutation.Friend>? = null
      var created_at: Any? = null

      // A key seen twice overwrites the earlier value, so the last one wins; for
      // {"name":"A","id":5} selectName yields 1 and then 0, filling name before id.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // id and created_at go through the Any adapters with empty custom scalar adapters, so
          // they keep the plain JSON value the server sent instead of a mapped type.
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> about = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          5 -> age = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          6 -> location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          7 -> gender = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> is_premium = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> coin = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // The nested list adapters pass on adapterContext, so each Image and Friend is read with
          // the same context; a JSON null for the whole array yields null.
          10 -> images = Image.obj().list().nullable().fromJson(reader, adapterContext)
          // Elements of likes and dislikes are kept as plain JSON values of whatever type they
          // arrive in.
          11 -> likes = AnyAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          12 -> dislikes = AnyAdapter.list().nullable().fromJson(reader, CustomScalarAdapters.Empty)
          13 -> friends = Friend.obj().list().nullable().fromJson(reader, adapterContext)
          14 -> created_at = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // id!! and name!! throw NullPointerException when either key was missing; the other thirteen
      // fields pass through, so an absent key and an explicit null look the same afterwards.
      return UpdateUserMutation.UpdateUser(
        id = id!!,
        name = name!!,
        about = about,
        email = email,
        phone = phone,
        age = age,
        location = location,
        gender = gender,
        is_premium = is_premium,
        coin = coin,
        images = images,
        likes = likes,
        dislikes = dislikes,
        friends = friends,
        created_at = created_at
      )
    }

    /**
     * Writes all fifteen keys in list order, null ones as JSON null, so a response that omitted
     * about comes back out with "about": null.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: UpdateUserMutation.UpdateUser,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("about")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.about)
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
      writer.name("age")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("location")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.gender)
      writer.name("is_premium")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_premium)
      writer.name("coin")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.coin)
      writer.name("images")
      Image.obj().list().nullable().toJson(writer, value.images, adapterContext)
      writer.name("likes")
      AnyAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.likes)
      writer.name("dislikes")
      AnyAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.dislikes)
      writer.name("friends")
      Friend.obj().list().nullable().toJson(writer, value.friends, adapterContext)
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
    }
  }

  /**
   * Maps one image entry; all three keys are required, and a missing one makes the matching !!
   * throw when the object is built.
   */
  object Image : CompositeAdapter<UpdateUserMutation.Image> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "image_url",
      "order",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateUserMutation.Image {
      var id: Any? = null
      var image_url: String? = null
      var order: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> image_url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // order is read as a Double, so a JSON integer such as 3 is held as 3.0.
          2 -> order = DoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return UpdateUserMutation.Image(
        id = id!!,
        image_url = image_url!!,
        order = order!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: UpdateUserMutation.Image,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("image_url")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image_url)
      writer.name("order")
      DoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.order)
    }
  }

  object Friend : CompositeAdapter<UpdateUserMutation.Friend> {
    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "name",
      "images",
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        UpdateUserMutation.Friend {
      var id: Any? = null
      var name: String? = null
      var images: List<String>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // images here is a plain list of strings without nullable(), unlike the user's image
          // list, so the key must hold an array whose items are strings.
          2 -> images = StringAdapter.list().fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      return UpdateUserMutation.Friend(
        id = id!!,
        name = name!!,
        images = images!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: UpdateUserMutation.Friend,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("images")
      // The list adapter takes a non-null list, matching the images!! check made in fromJson.
      StringAdapter.list().toJson(writer, CustomScalarAdapters.Empty, value.images)
    }
  }
}
