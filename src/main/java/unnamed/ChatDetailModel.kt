/*
 * Converts chat messages from two GraphQL result types, a history query and a live subscription,
 * into one nullable-field data class. Both factory functions map the same fields in the same
 * order, so a message looks the same whichever source produced it. Numeric ids are turned into Int
 * through their string form, and the creation time goes through a private parser that turns bad
 * input into null instead of throwing.
 */
package unnamed

import com.melvovan.app.GetChatMessagesQuery
import com.melvovan.app.MessageSentToChatSubscription

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class ChatDetailModel(
    val id: Int?,
    val senderId: Int?,
    val message: String?,
    val type: String?,
    val blockType: String?,
    val isRead: Boolean?,
    val chatId: Int?,
    val createdAt: Date?,
    val image: String?
) {
    companion object {

        /**
         * Ids are converted by printing and re-parsing, so a value like "42" becomes 42, while a
         * non-numeric or null id throws NumberFormatException. A created_at that is not a String
         * becomes null before parsing.
         */
        fun fromGraphQL(message: GetChatMessagesQuery.GetChatMessage) =
            ChatDetailModel(
                message.id.toString().toInt(),
                message.sender_id.toString().toInt(),
                message.message,
                message.type,
                message.block_type,
                message.is_read,
                message.chat_id.toString().toInt(),
                convertStringToDate(message.created_at as? String),
                message.image
            )

        /**
         * Same mapping as the query version, applied to messages pushed by the subscription.
         */
        fun fromGraphQL(message: MessageSentToChatSubscription.MessageSentToChat) =
            ChatDetailModel(
                message.id.toString().toInt(),
                message.sender_id.toString().toInt(),
                message.message,
                message.type,
                message.block_type,
                message.is_read,
                message.chat_id.toString().toInt(),
                convertStringToDate(message.created_at as? String),
                message.image
            )


        // Parses a UTC timestamp; yields null when the value is missing or malformed.
        private fun convertStringToDate(stringDate: String?): Date? {
            // A new formatter is built per call. Input must carry exactly three millisecond digits
            // and a trailing Z, so a timestamp without milliseconds fails to parse.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // The trailing Z is matched as literal text, so UTC is set here explicitly; otherwise
            // the device's zone would shift the parsed instant.
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            var date: Date? = null
            try {
                date = sdf.parse(stringDate)
            } catch (e: Exception) {
            }
            return date
        }
    }

}
