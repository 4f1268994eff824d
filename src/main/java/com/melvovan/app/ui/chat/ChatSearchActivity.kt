/*
 * Screen that loads the user's chats once and filters them by participant name as the user types.
 * onCreate reads the Firebase uid and the stored numeric id, attaches a ChatAdapter built on
 * chatList, and starts getChatsApi. That coroutine refills chatList in place with the chats whose
 * last message has text or an image, showing the other participant as each chat's user. Each
 * keystroke builds a filtered copy and passes it to setFilterList, so chatList itself stays
 * complete. An item click reloads everything.
 */
package com.melvovan.app.ui.chat

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetChatsQuery
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.databinding.ActivityChatSearchBinding
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ChatSearchActivity :AppCompatActivity(), ChatItemClickListener {
    private lateinit var chatAdapter: ChatAdapter
    private lateinit var binding: ActivityChatSearchBinding
    val apolloClient = ApolloClient(this).apolloClient
    private var myId = 0
    private var myUid = ""
    private var chatList: ArrayList<ChatsModel>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChatSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! makes this screen require a signed-in Firebase user; with none, onCreate throws.
        val currentUser = FirebaseAuth.getInstance().currentUser!!
        myUid = currentUser.uid
        myId = SharedPreferences.getId(this)

        // The list is created before the adapter because the adapter is constructed with this
        // instance, and getChatsApi later clears and refills it in place.
        chatList =arrayListOf()
        binding.searchRecycler.layoutManager = LinearLayoutManager(this)
        chatAdapter = ChatAdapter(chatList!!,this,apolloClient,this)
        binding.searchRecycler.adapter = chatAdapter

        binding.returnToBack.setOnClickListener {
            it.pulseOnlyUp()
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_bottom)
        }
        getChatsApi()
        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        binding.cancel.setOnClickListener{
            it.pulseOnlyUp()
            // Clearing the text fires onTextChanged with an empty string, and search("") matches
            // every chat.
            binding.search.text.clear()
        }
    }

    private fun getChatsApi() {
        lifecycleScope.launch {
            if (!isActive) {
                return@launch
            }
            try {  val response = apolloClient.query(GetChatsQuery()).execute()
                if (response.hasErrors()) {
                    if (response.exception != null) {
                        Bugsnag.notify(RuntimeException("Failed Get Chats Graphql", response.exception))
                    }
                    Log.w("Chats", "Get Chats Error: " + response.errors)
                    return@launch
                }
                // When getChats is null, the old list is kept but the adapter is still notified
                // below.
                val getChatList = response.data?.getChats?: null
                if (getChatList != null) {
                    chatList!!.clear()
                    getChatList.forEach {
                        // Chats whose last message has neither text nor an image are left out.
                        if (it.last_message?.message != null || it.last_message?.image != null ) {
                            // When the current user is the receiver, the starter is shown, and
                            // otherwise the receiver. For example, with myId 5, receiver 5 and
                            // starter 8, user 8 is shown. A null id turns into the string "null",
                            // and toInt throws, which ends the loop in the catch block.
                            if (it.receiver_user?.id.toString().toInt() == myId) {
                                val chatUserModel = ChatUserModel(it.starter_user?.id.toString().toInt().toFloat(), it.starter_user?.name,it.starter_user?.image ?: "",it.starter_user?.id.toString().toInt())
                                // A null created_at becomes the text "null", which fails to parse
                                // and yields a null date.
                                val chatModel = ChatsModel(it.last_message?.message,it.last_message?.type,convertStringToDate(it.last_message?.created_at.toString()),it.id.toString().toInt(),it.last_message?.is_read, chatUserModel, it.last_message?.sender_id.toString().toInt())
                                chatList!!.add(chatModel)
                            }else {
                                val chatUserModel = ChatUserModel(it.receiver_user?.id.toString().toInt().toFloat(), it.receiver_user?.name,it.receiver_user?.image ?: "",it.receiver_user?.id.toString().toInt())
                                val chatModel = ChatsModel(it.last_message?.message,it.last_message?.type,convertStringToDate(it.last_message?.created_at.toString()),it.id.toString().toInt(),it.last_message?.is_read, chatUserModel, it.last_message?.sender_id.toString().toInt())
                                chatList!!.add(chatModel)
                            }
                        }
                    }
                }
                chatAdapter.notifyDataSetChanged()
            } catch (e:Exception) {
                // When the scope has been cancelled, the exception is swallowed without reporting.
                if (!isActive) {
                    return@launch
                }
                Bugsnag.notify(RuntimeException("Failed Get Chats", e))
                Log.w("Get Chats", "Get Chats", e)
            }

        }

    }

    /**
     * Case-insensitive substring match on the participant name, so an empty query matches every
     * chat. When nothing matches, the list is empty.
     */
    private fun search(name: String) {
        val filteredList = ArrayList<ChatsModel>()
        // Filtering always starts from the full chatList, so a shorter query widens the results
        // again. Every model built in getChatsApi has a non-null user, which the !! relies on.
        for (model in chatList!!) {
            if ((model.user!!.name ?: "").lowercase().contains(name.lowercase())) {
                filteredList.add(model)
            }
        }
        chatAdapter.setFilterList(filteredList)
    }
    fun convertStringToDate(dateString: String): Date? {
        // The pattern expects a timestamp with milliseconds and a literal Z, read as UTC. Any
        // other shape makes parse throw, and the method returns null.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        var date: Date? = null
        try {
            date = dateFormat.parse(dateString)
        } catch (e: Exception) {
        }
        return date
    }

    override fun onItemClick(position: Int) {
        // The clicked position is ignored, and the whole list is fetched again.
        getChatsApi()
    }
}
