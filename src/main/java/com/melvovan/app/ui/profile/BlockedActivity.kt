/*
 * Hosts a RecyclerView of user ids through BlockAdapter. onCreate inflates the layout, gives the
 * adapter this activity's own list instance and then calls getBlocks, and the back button finishes
 * the activity.
 */
package com.melvovan.app.ui.profile

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.databinding.ActivityBlockeBinding

class BlockedActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBlockeBinding

    private lateinit var adapter: BlockAdapter
    private var list = ArrayList<String>()

    private var myUid = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBlockeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The non-null assertion requires a signed-in Firebase user; if there is none, onCreate
        // throws.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        binding.blockRecycler.layoutManager = LinearLayoutManager(this)
        adapter = BlockAdapter(list, this)
        binding.blockRecycler.adapter = adapter
        // Called only after the adapter wraps list, so anything added to that same instance can be
        // shown with a notify call.
        getBlocks()

        binding.returnToBack.setOnClickListener {
            finish()
        }

    }

    private fun getBlocks() {
    }
}
