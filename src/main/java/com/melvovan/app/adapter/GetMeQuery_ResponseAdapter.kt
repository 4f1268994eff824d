/*
 * Converts the getMe response between JSON and GetMeQuery model objects, in both directions. Data
 * reads the single getMe field and hands its object to GetMe. GetMe in turn decodes each friends
 * element with Friend and each images element with Image, passing the same adapterContext down.
 * Scalar fields use the stock adapters with an empty custom-scalar set. Each fromJson collects
 * fields into local nullables in whatever order the JSON gives them and builds the model only
 * after the loop, while each toJson writes every field in a fixed order. None of these adapters
 * opens or closes the JSON object itself; the caller, or the obj() wrapper used for nested
 * objects, does that.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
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
import com.melvovan.app.GetMeQuery

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RedundantExplicitType",
    "LocalVariableName", "RedundantVisibilityModifier"])
public object GetMeQuery_ResponseAdapter {
  public object Data : CompositeAdapter<GetMeQuery.Data> {
    /**
     * The index of each name here is what selectName returns and what the when branches match on,
     * so this list and the branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf("getMe")

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.Data {
      var _getMe: GetMeQuery.GetMe? = null
      while (true) {
        // Any result other than 0 ends the loop, so reading stops on the selector's result rather
        // than after a fixed count of fields.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _getMe = GetMe.obj().fromJson(reader, adapterContext)
          else -> break
        }
      }
      // getMe is required: if the JSON lacked it or held null, _getMe stays null and !! throws
      // NullPointerException.
      return GetMeQuery.Data(
        getMe = _getMe!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMeQuery.Data,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("getMe")
      // obj() wraps GetMe so the nested value is written as its own JSON object after the name.
      GetMe.obj().toJson(writer, value.getMe, adapterContext)
    }
  }

  public object GetMe : CompositeAdapter<GetMeQuery.GetMe> {
    /**
     * Fifteen names in the order the when branches in fromJson expect; for example, selectName
     * returning 8 means the next value belongs to id.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "about",
      "age",
      "coin",
      "created_at",
      "dislikes",
      "email",
      "friends",
      "gender",
      "id",
      "images",
      "is_premium",
      "likes",
      "location",
      "name",
      "phone"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.GetMe {
      var _about: String? = null
      var _age: Int? = null
      var _coin: Double? = null
      var _created_at: Any? = null
      var _dislikes: List<Any>? = null
      var _email: String? = null
      var _friends: List<GetMeQuery.Friend>? = null
      var _gender: String? = null
      var _id: Any? = null
      var _images: List<GetMeQuery.Image>? = null
      var _is_premium: Boolean? = null
      var _likes: List<Any>? = null
      var _location: String? = null
      var _name: String? = null
      var _phone: String? = null
      // Fields may arrive in any order. If a name repeats, the later value overwrites the earlier
      // one, and optional fields that never appear simply stay null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _about = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _age = NullableIntAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _coin = NullableDoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // created_at and id go through the Any adapters, so their model type is Any and the
          // parsed JSON value is kept without conversion to a specific type.
          3 -> _created_at = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          4 -> _dislikes = AnyAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          5 -> _email = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Nested object lists receive adapterContext rather than the empty scalar set, so the
          // caller's context reaches Friend and Image.
          6 -> _friends = Friend.obj().list().nullable().fromJson(reader,
              adapterContext)
          7 -> _gender = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          8 -> _id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          9 -> _images = Image.obj().list().nullable().fromJson(reader, adapterContext)
          10 -> _is_premium = NullableBooleanAdapter.fromJson(reader,
              CustomScalarAdapters.Empty)
          11 -> _likes = AnyAdapter.list().nullable().fromJson(reader,
              CustomScalarAdapters.Empty)
          12 -> _location = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // name uses the non-null StringAdapter, unlike the other string fields, and is forced
          // with !! when the model is built.
          13 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          14 -> _phone = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Only id and name are forced with !!. {"id": 7, "name": "A"} yields a GetMe with every
      // other field null, while a response missing name throws NullPointerException here.
      return GetMeQuery.GetMe(
        about = _about,
        age = _age,
        coin = _coin,
        created_at = _created_at,
        dislikes = _dislikes,
        email = _email,
        friends = _friends,
        gender = _gender,
        id = _id!!,
        images = _images,
        is_premium = _is_premium,
        likes = _likes,
        location = _location,
        name = _name!!,
        phone = _phone
      )
    }

    /**
     * Writes all fifteen names every time, including those whose value is null, in the same order
     * as RESPONSE_NAMES; unlike fromJson it never leaves a field out.
     */
    override fun toJson(
      writer: JsonWriter,
      `value`: GetMeQuery.GetMe,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("about")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.about)
      writer.name("age")
      NullableIntAdapter.toJson(writer, CustomScalarAdapters.Empty, value.age)
      writer.name("coin")
      NullableDoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.coin)
      writer.name("created_at")
      NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
      writer.name("dislikes")
      AnyAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.dislikes)
      writer.name("email")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.email)
      writer.name("friends")
      // The nullable wrapper writes JSON null for a null friends list and an array otherwise, with
      // each element written as an object through Friend.
      Friend.obj().list().nullable().toJson(writer, value.friends, adapterContext)
      writer.name("gender")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.gender)
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("images")
      Image.obj().list().nullable().toJson(writer, value.images, adapterContext)
      writer.name("is_premium")
      NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_premium)
      writer.name("likes")
      AnyAdapter.list().nullable().toJson(writer, CustomScalarAdapters.Empty, value.likes)
      writer.name("location")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.location)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
      writer.name("phone")
      NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.phone)
    }
  }

  public object Friend : CompositeAdapter<GetMeQuery.Friend> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "images",
      "name"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.Friend {
      var _id: Any? = null
      var _images: List<String>? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // Unlike the images field of GetMe, which may be null, this list has no nullable wrapper
          // and is forced with !! below, so a Friend must carry it.
          1 -> _images = StringAdapter.list().fromJson(reader, CustomScalarAdapters.Empty)
          2 -> _name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // All three Friend fields are required; if any one is absent, !! throws
      // NullPointerException.
      return GetMeQuery.Friend(
        id = _id!!,
        images = _images!!,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMeQuery.Friend,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("images")
      StringAdapter.list().toJson(writer, CustomScalarAdapters.Empty, value.images)
      writer.name("name")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
    }
  }

  public object Image : CompositeAdapter<GetMeQuery.Image> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "image_url",
      "order",
      "is_approved"
    )

    override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext):
        GetMeQuery.Image {
      var _id: Any? = null
      var _image_url: String? = null
      var _order: Double? = null
      var _is_approved: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          1 -> _image_url = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          // order is a required Double, so a JSON integer such as 3 is read as 3.0.
          2 -> _order = DoubleAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          3 -> _is_approved = BooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
          else -> break
        }
      }
      // Every Image field is required. An image object missing is_approved, for example, throws
      // NullPointerException here.
      return GetMeQuery.Image(
        id = _id!!,
        image_url = _image_url!!,
        order = _order!!,
        is_approved = _is_approved!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      `value`: GetMeQuery.Image,
      adapterContext: CompositeAdapterContext,
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
      writer.name("image_url")
      StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image_url)
      writer.name("order")
      DoubleAdapter.toJson(writer, CustomScalarAdapters.Empty, value.order)
      writer.name("is_approved")
      // Image fields are all non-null, so this writer never emits JSON null.
      BooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_approved)
    }
  }
}
