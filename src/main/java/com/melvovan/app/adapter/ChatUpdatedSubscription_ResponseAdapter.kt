/*
 * Converts the JSON payload of one chatUpdated subscription event into ChatUpdatedSubscription's
 * nested data classes and back. Data reads the single chatUpdated field and passes it to
 * ChatUpdated. ChatUpdated in turn hands its starter_user, receiver_user and last_message objects
 * to the adapters of the same names. Each adapter reads fields in a loop keyed by its
 * RESPONSE_NAMES list and builds its class once the loop ends, while writing walks the same tree
 * top-down in list order. The adapters are stateless singletons, so values being read live only in
 * each call's local variables.
 */
package com.melvovan.app.adapter

import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CompositeAdapter
import com.apollographql.apollo3.api.CompositeAdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.melvovan.app.ChatUpdatedSubscription

@Suppress(
    "NAME_SHADOWING",
    "UNUSED_ANONYMOUS_PARAMETER",
    "LocalVariableName",
    "RedundantExplicitType",
    "RedundantNullableReturnType"
)
object ChatUpdatedSubscription_ResponseAdapter {
    /**
     * Adapter for the top-level response object, whose only field is chatUpdated.
     */
    object Data: CompositeAdapter<ChatUpdatedSubscription.Data> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ChatUpdatedSubscription.Data {
            var chatUpdated: ChatUpdatedSubscription.ChatUpdated? = null
            while (true) {
                // selectName maps the next field name to its index in RESPONSE_NAMES, and any
                // other result ends the loop, so the case numbers in this when must stay in step
                // with that list.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the ChatUpdated adapter so the nested JSON object is opened and
                    // closed around its fromJson call.
                    0 -> chatUpdated = ChatUpdatedSubscription_ResponseAdapter.ChatUpdated.obj().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // A response without a chatUpdated field leaves the variable null, and the !! then
            // throws NullPointerException instead of yielding a Data.
            return ChatUpdatedSubscription.Data(
                chatUpdated = chatUpdated!!
            )
        }

        /**
         * Writes only the name/value pair; beginning and ending the surrounding object is left to
         * the caller, the same way obj() does it for the nested adapters below.
         */
        override fun toJson(writer: JsonWriter, value: ChatUpdatedSubscription.Data, adapterContext: CompositeAdapterContext) {
            writer.name("chatUpdated")
            ChatUpdatedSubscription_ResponseAdapter.ChatUpdated.obj().toJson(writer, value.chatUpdated, adapterContext)
        }

        val RESPONSE_NAMES: List<String> = listOf("chatUpdated")
    }

    /**
     * Adapter for the chat object carried by each event: id is required, while both users and the
     * last message may be absent or null.
     */
    object ChatUpdated: CompositeAdapter<ChatUpdatedSubscription.ChatUpdated> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ChatUpdatedSubscription.ChatUpdated {
            var id: Any? = null
            var starter_user: ChatUpdatedSubscription.Starter_user? = null
            var receiver_user: ChatUpdatedSubscription.Receiver_user? = null
            var last_message: ChatUpdatedSubscription.Last_message? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // id is kept untyped (Any) through AnyAdapter, with CustomScalarAdapters.Empty
                    // passed in place of the call's context because no custom scalar adapter is
                    // involved.
                    0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    // nullable() lets a JSON null come back as null instead of reaching the object
                    // adapter, and obj() opens and closes the nested object.
                    1 -> starter_user = ChatUpdatedSubscription_ResponseAdapter.Starter_user.obj().nullable().fromJson(reader, adapterContext)
                    2 -> receiver_user = ChatUpdatedSubscription_ResponseAdapter.Receiver_user.obj().nullable().fromJson(reader, adapterContext)
                    3 -> last_message = ChatUpdatedSubscription_ResponseAdapter.Last_message.obj().nullable().fromJson(reader, adapterContext)
                    else -> break
                }
            }
            // Only id is forced non-null here, so a missing user or last_message simply stays
            // null; if a field appears twice, the later value overwrites the earlier one.
            return ChatUpdatedSubscription.ChatUpdated(
                id = id!!,
                starter_user = starter_user,
                receiver_user = receiver_user,
                last_message = last_message
            )
        }

        /**
         * Emits the four fields in RESPONSE_NAMES order, writing null through the nullable()
         * wrappers when a user or last_message is absent.
         */
        override fun toJson(writer: JsonWriter, value: ChatUpdatedSubscription.ChatUpdated, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("starter_user")
            ChatUpdatedSubscription_ResponseAdapter.Starter_user.obj().nullable().toJson(writer, value.starter_user, adapterContext)
            writer.name("receiver_user")
            ChatUpdatedSubscription_ResponseAdapter.Receiver_user.obj().nullable().toJson(writer, value.receiver_user, adapterContext)
            writer.name("last_message")
            ChatUpdatedSubscription_ResponseAdapter.Last_message.obj().nullable().toJson(writer, value.last_message, adapterContext)
        }

        /**
         * Position decides the branch in fromJson: "receiver_user" is index 2, so its value goes
         * through the Receiver_user adapter; reordering this list without the when cases sends
         * values into the wrong variables.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "starter_user", "receiver_user", "last_message")
    }

    /**
     * Adapter for the user who started the chat; name and id must be present, image may be null.
     */
    object Starter_user: CompositeAdapter<ChatUpdatedSubscription.Starter_user> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ChatUpdatedSubscription.Starter_user {
            var image: String? = null
            var name: String? = null
            var id: Any? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Example: {"name":"A","image":null} ends the loop with id still null, so id!! throws
            // NullPointerException; adding "id":5 in any position gives Starter_user(image = null,
            // name = "A", id = 5).
            return ChatUpdatedSubscription.Starter_user(
                image = image,
                name = name!!,
                id = id!!
            )
        }

        /**
         * Field order here follows RESPONSE_NAMES; fromJson does not rely on it, since its loop
         * matches names in whatever order they arrive.
         */
        override fun toJson(writer: JsonWriter, value: ChatUpdatedSubscription.Starter_user, adapterContext: CompositeAdapterContext) {
            writer.name("image")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("id")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
        }

        val RESPONSE_NAMES: List<String> = listOf("image", "name", "id")
    }

    /**
     * Same fields and nullability rules as Starter_user, but listed as id, name, image, so indices
     * 0 and 2 swap meaning between the two adapters.
     */
    object Receiver_user: CompositeAdapter<ChatUpdatedSubscription.Receiver_user> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ChatUpdatedSubscription.Receiver_user {
            var id: Any? = null
            var name: String? = null
            var image: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> id = AnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> name = StringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            return ChatUpdatedSubscription.Receiver_user(
                id = id!!,
                name = name!!,
                image = image
            )
        }

        override fun toJson(writer: JsonWriter, value: ChatUpdatedSubscription.Receiver_user, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            AnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("name")
            StringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.name)
            writer.name("image")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
        }

        val RESPONSE_NAMES: List<String> = listOf("id", "name", "image")
    }

    /**
     * Adapter for the chat's newest message; each of its nine fields goes through a Nullable
     * adapter and is passed on unforced, so a partial or even empty object still builds.
     */
    object Last_message: CompositeAdapter<ChatUpdatedSubscription.Last_message> {
        override fun fromJson(reader: JsonReader, adapterContext: CompositeAdapterContext): ChatUpdatedSubscription.Last_message {
            var id: Any? = null
            var sender_id: Any? = null
            var message: String? = null
            var type: String? = null
            var block_type: String? = null
            var is_read: Boolean? = null
            var chat_id: Any? = null
            var created_at: Any? = null
            var image: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The id, sender_id, chat_id and created_at fields stay untyped as Any?, while
                    // the text fields are String? and is_read is Boolean?.
                    0 -> id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    1 -> sender_id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    2 -> message = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    3 -> type = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    4 -> block_type = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    5 -> is_read = NullableBooleanAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    6 -> chat_id = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    7 -> created_at = NullableAnyAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    8 -> image = NullableStringAdapter.fromJson(reader, CustomScalarAdapters.Empty)
                    else -> break
                }
            }
            // Example: {"message":"hi","is_read":false} builds a Last_message with message = "hi",
            // is_read = false and the other seven fields null; an empty object builds one with all
            // nine null.
            return ChatUpdatedSubscription.Last_message(
                id = id,
                sender_id = sender_id,
                message = message,
                type = type,
                block_type = block_type,
                is_read = is_read,
                chat_id = chat_id,
                created_at = created_at,
                image = image
            )
        }

        /**
         * Writes all nine names even when their values are null, so the output carries every key,
         * with explicit nulls for unset fields.
         */
        override fun toJson(writer: JsonWriter, value: ChatUpdatedSubscription.Last_message, adapterContext: CompositeAdapterContext) {
            writer.name("id")
            NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.id)
            writer.name("sender_id")
            NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.sender_id)
            writer.name("message")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.message)
            writer.name("type")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.type)
            writer.name("block_type")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.block_type)
            writer.name("is_read")
            NullableBooleanAdapter.toJson(writer, CustomScalarAdapters.Empty, value.is_read)
            writer.name("chat_id")
            NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.chat_id)
            writer.name("created_at")
            NullableAnyAdapter.toJson(writer, CustomScalarAdapters.Empty, value.created_at)
            writer.name("image")
            NullableStringAdapter.toJson(writer, CustomScalarAdapters.Empty, value.image)
        }

        /**
         * Nine entries matching when cases 0 through 8; a new field needs an entry appended here,
         * a matching case and constructor argument in fromJson, and a write in toJson.
         */
        val RESPONSE_NAMES: List<String> = listOf("id", "sender_id", "message", "type", "block_type", "is_read", "chat_id", "created_at", "image")
    }
}
