/*
 * Loads the signed-in user's chats over GraphQL and shows them as a list. onCreateView sets things
 * up in a fixed order: it registers with ChatUpdateRepository, builds the client, reads the user's
 * id, creates the shared list and adapter, then fetches. getChatsApi rebuilds that one list in
 * place for each response, with the other participant as each row's user, then sets the loading or
 * empty-state views. A fetch runs again on any activity result and whenever the repository reports
 * a sent message, until onDestroyView unregisters the fragment.
 */
package com.melvovan.app.ui.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.apollographql.apollo3.ApolloClient
import com.bugsnag.android.Bugsnag
import com.melvovan.app.GetChatsQuery
import com.melvovan.app.MyApp
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.FragmentChatsBinding
import com.melvovan.app.ui.viewmodels.ChatUpdatedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatsFragment : Fragment(), ChatItemClickListener, ChatUpdateRepository.OnDataChangeListener{

    /**
     * Stays 0 until onCreateView reads the stored id; each chat's receiver id is compared with it
     * to decide which side is the other user.
     */
    private var myId : Int = 0
    private lateinit var chatAdapter: ChatAdapter
    /**
     * The same instance is handed to the adapter, so getChatsApi must clear and refill it rather
     * than replace it for the adapter to see new rows.
     */
    private var chatList: ArrayList<ChatsModel>? = null
    private var _binding : FragmentChatsBinding ?= null
    private lateinit var apolloClient: ApolloClient
    private val chatUpdateViewModel: ChatUpdatedViewModel by lazy { (requireActivity().application as MyApp).chatUpdateViewModel }

    /**
     * Throws if read before onCreateView has inflated the layout.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentChatsBinding.inflate(inflater, container, false)
        val view = binding.root

        // Paired with removeListener in onDestroyView, so onDataChanged can trigger fetches only
        // while this view exists.
        ChatUpdateRepository.addListener(this)

        apolloClient = com.melvovan.app.apollo.ApolloClient(context as Activity).apolloClient
        myId = SharedPreferences.getId(activity as Activity)
        chatList = ArrayList<ChatsModel>()
        binding.chatRecycler.layoutManager = LinearLayoutManager(activity as Activity)
        chatAdapter = ChatAdapter(chatList!!, activity as Activity, apolloClient, this)
        binding.chatRecycler.adapter = chatAdapter

        // Runs after the adapter is attached, because the fetch ends by calling
        // notifyDataSetChanged on it.
        getChatsApi()
        listenChat()

        return view
    }

    private fun getChatsApi(){

        // lifecycleScope cancels this coroutine when the fragment is destroyed.
        lifecycleScope.launch {
            try {

                if(!isActive){
                    return@launch
                }

                val response = apolloClient.query(GetChatsQuery()).execute()

                // On errors the list is left as it was and the progress layout stays visible;
                // Bugsnag gets a report only when an exception is attached.
                if(response.hasErrors()){

                    if (response.exception != null) {
                        val exception = RuntimeException("Failed Get Chats Graphql", response.exception)
                        Bugsnag.notify(exception)
                    }

                    Log.w("Chats", "Get Chats Error: ${response.errors}")
                    return@launch
                }

                val data = response.data
                val getChats = data?.getChats

                if(getChats != null){
                    // Clearing first keeps repeated fetches from duplicating rows.
                    chatList!!.clear()
                    for(item in getChats){

                        val receiver_user = item.receiver_user
                        val starter_user = item.starter_user
                        val last_message = item.last_message
                        // A chat with no message yet is left out, as in the chat tab's own list.
                        if (last_message == null) continue

                        // A null id turns into the string "null", which toInt rejects, sending the
                        // whole fetch to the catch block. If the receiver id is 7 and myId is 7,
                        // the starter is shown as the other user.
                        if(receiver_user?.id.toString().toInt() == myId){

                            // userId and receviverId both take the starter's id, the first as a
                            // Float.
                            val user = ChatUserModel(
                                starter_user?.id.toString().toInt().toFloat(),
                                starter_user?.name,
                                starter_user?.image ?: "",
                                starter_user?.id.toString().toInt()
                            )

                            chatList!!.add(
                                ChatsModel(
                                    lastMessage = last_message?.message,
                                    messageType = last_message?.type,
                                    date = convertStringToDate(last_message?.created_at.toString()),
                                    chatId = item.id.toString().toInt(),
                                    see = last_message?.is_read,
                                    user = user,
                                    lastMessageSenderId = last_message?.sender_id.toString().toInt(),
                                )
                            )
                        }
                        else{

                            // Reached when the current user is not the receiver, so the receiver
                            // is the other party.
                            val user = ChatUserModel(
                                receiver_user?.id.toString().toInt().toFloat(),
                                receiver_user?.name,
                                receiver_user?.image ?: "",
                                receiver_user?.id.toString().toInt()
                            )

                            chatList!!.add(
                                ChatsModel(
                                    lastMessage = last_message?.message,
                                    messageType = last_message?.type,
                                    date = convertStringToDate(last_message?.created_at.toString()),
                                    chatId = item.id.toString().toInt(),
                                    see = last_message?.is_read,
                                    user = user,
                                    lastMessageSenderId = last_message?.sender_id.toString().toInt(),
                                )
                            )

                        }

                    }
                }

                // Only an empty server list shows the warning. Chats that were all skipped for
                // having no message, or a null getChats, hide the whole layout instead, leaving a
                // blank list.
                if(getChats != null && getChats.size == 0){
                    binding.progress.visibility = View.GONE
                    binding.warning.visibility = View.VISIBLE
                }
                else {
                    binding.progressAndWarningLayout.visibility = View.GONE
                }
                chatAdapter.notifyDataSetChanged()

            }
            catch (e: Exception){
                // Skips reporting when the coroutine was cancelled, since cancellation is also
                // caught here.
                if(isActive){
                    val exception = RuntimeException("Failed Get Chats", e)
                    Bugsnag.notify(exception)
                    Log.w("Get Chats", "Get Chats", e)
                }
            }
        }
    }

    override fun onItemClick(position: Int) {
    }

    /**
     * Refetches for every request and result code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        getChatsApi()
    }

    fun convertStringToDate(dateString: String): Date? {
        // Define the ISO 8601 format as expected in the input string
        val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC") // Set time zone to UTC to interpret 'Z'
        }

        return try {
            // Needs exactly three millisecond digits and a literal Z. A value without
            // milliseconds, or the text "null", ends up in the catch and gives null.
            isoFormat.parse(dateString)
        } catch (e: Exception) {
            null // Return null if the string is not in the expected format
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        ChatUpdateRepository.removeListener(this)
    }

    override fun onDataChanged() {
        // Shared repository state; a null or false value leaves the list as it is.
        val messageSent: Boolean? = (ChatUpdateRepository.messageSent)
        if(messageSent == true){
            getChatsApi()
        }
    }

    private fun listenChat(){
    }
}
