/*
 * Lists the current user's friends. onCreate builds a FriendsAdapter in "friends" mode over the
 * activity's list, then getFriends runs GetMeQuery on lifecycleScope, appends each friend's id as
 * a string and notifies the adapter. Each row then loads its own user data. The list object is
 * shared with the adapter, so it is filled in place rather than replaced.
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
import com.melvovan.app.databinding.ActivityFriendsBinding
import kotlinx.coroutines.launch

class FriendsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFriendsBinding

    private lateinit var adapter: FriendsAdapter
    private var list = ArrayList<String>()

    private var myUid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion requires a signed-in Firebase user; if there is none, onCreate
        // throws.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        binding.friendsRecycler.layoutManager = LinearLayoutManager(this)
        adapter = FriendsAdapter(list, this, "friends")
        binding.friendsRecycler.adapter = adapter
        getFriends()

        binding.returnToBack.setOnClickListener {
            finish()
        }

    }

    /** The user ids come from GetMeQuery's friends; each row then loads its user. */
    private fun getFriends() {
        // lifecycleScope cancels the query if the activity is destroyed first, so the adapter is
        // not touched after that.
        lifecycleScope.launch {
            try {
                // A missing getMe ends the coroutine quietly and leaves the list empty, while
                // network or parsing exceptions go to the catch.
                val me = ApolloClient(this@FriendsActivity).apolloClient.query(GetMeQuery()).execute().data?.getMe ?: return@launch
                me.friends?.forEach { list.add(it.id.toString()) }
                // A full refresh is needed because ids were appended straight to the shared list;
                // for example, friends with ids 4, 7 and 9 become the rows "4", "7" and "9".
                adapter.notifyDataSetChanged()
            } catch (e: Exception) {
                Bugsnag.notify(RuntimeException("Failed Get Me", e))
            }
        }
    }
}
