package com.melvovan.app.ui.profile

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.databinding.ActivityLikesBinding

/**
 * Reuses FriendsAdapter in "likes" mode, which hides the delete button on each row.
 */
class LikesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLikesBinding

    private lateinit var adapter: FriendsAdapter
    private var list = ArrayList<String>()

    private var myUid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLikesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Needs a signed-in user; with none, the !! throws and onCreate crashes.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        binding.likesRecycler.layoutManager = LinearLayoutManager(this)
        adapter = FriendsAdapter(list, this, "likes")
        binding.likesRecycler.adapter = adapter
        getLikes()

        binding.returnToBack.setOnClickListener {
            finish()
        }

    }

    private fun getLikes() {
    }
}
