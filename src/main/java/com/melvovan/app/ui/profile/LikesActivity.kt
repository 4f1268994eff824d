/*
 * Lists the user ids from the current user's likes in a FriendsAdapter. The adapter runs in
 * "likes" mode, which hides the delete button. getLikes queries GetMeQuery on lifecycleScope,
 * appends ids to the list it shares with the adapter, and refreshes it.
 */
package com.melvovan.app.ui.profile

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bugsnag.android.Bugsnag

import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetMeQuery
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.databinding.ActivityLikesBinding
import kotlinx.coroutines.launch

class LikesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLikesBinding

    private lateinit var adapter: FriendsAdapter
    private var list = ArrayList<String>()

    private var myUid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLikesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion requires a signed-in Firebase user; if there is none, onCreate
        // throws.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        binding.likesRecycler.layoutManager = LinearLayoutManager(this)
        // Any mode other than "friends" hides each row's delete button.
        adapter = FriendsAdapter(list, this, "likes")
        binding.likesRecycler.adapter = adapter
        getLikes()

        binding.returnToBack.setOnClickListener {
            finish()
        }

    }

    /** The user ids come from GetMeQuery's likes; each row then loads its user. */
    private fun getLikes() {
        lifecycleScope.launch {
            try {
                // A missing getMe ends quietly with an empty list, and thrown errors are reported
                // in the catch.
                val me = ApolloClient(this@LikesActivity).apolloClient.query(GetMeQuery()).execute().data?.getMe ?: return@launch
                // Each like value is itself the id and is converted with toString, whereas friends
                // are read through their id field; for example, a like of 12 becomes the row "12".
                me.likes?.forEach { list.add(it.toString()) }
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed Get Me", e))
            }
        }
    }
}
