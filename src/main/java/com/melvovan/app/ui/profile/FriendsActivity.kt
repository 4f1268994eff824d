package com.melvovan.app.ui.profile

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.databinding.ActivityFriendsBinding

/**
 * Lists friend ids. "friends" mode makes the adapter show the message and delete buttons on each
 * row.
 */
class FriendsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFriendsBinding

    private lateinit var adapter: FriendsAdapter
    private var list = ArrayList<String>()

    private var myUid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs a signed-in user; with none, the !! throws and onCreate crashes.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        binding.friendsRecycler.layoutManager = LinearLayoutManager(this)
        adapter = FriendsAdapter(list, this, "friends")
        binding.friendsRecycler.adapter = adapter
        getFriends()

        binding.returnToBack.setOnClickListener {
            finish()
        }

    }

    private fun getFriends() {
    }
}
