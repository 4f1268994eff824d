/*
 * cities is the single list shown and searched. The text watcher refills it in place and row
 * clicks index into it, so a tapped position matches the city on screen. location and fileUriList
 * collect the choice and the photos until the continue button forwards them with the earlier
 * steps' extras.
 */
package com.melvovan.app.start.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivityAddLocationBinding
import com.melvovan.app.resources.Constants
import com.melvovan.app.start.RecyclerItemClickListener
import com.melvovan.app.start.SearchAdapter

/**
 * Registration step after the birthday: the user picks a city from Constants.CITIES (searchable)
 * and may pick photos; everything goes on to Login9Activity, which sends the profile.
 */
class AddLocationActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddLocationBinding
    /**
     * A mutable copy, so filtering never touches Constants.CITIES itself.
     */
    private val cities = ArrayList(Constants.CITIES)
    private val fileUriList = arrayListOf<Uri>()
    /**
     * Stays empty until a row is tapped; continue refuses to go on while it is empty.
     */
    private var location = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val rv = binding.searchCityRecyclerView
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = SearchAdapter(cities, this)
        binding.searchCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                cities.clear()
                // Filters from the full Constants.CITIES each time, so deleting characters widens
                // the list again. The match is a case-insensitive substring of the trimmed query,
                // and an empty query keeps every city.
                cities.addAll(Constants.CITIES.filter { it.contains(s.toString().trim(), ignoreCase = true) })
                rv.adapter?.notifyDataSetChanged()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        rv.addOnItemTouchListener(RecyclerItemClickListener(this, rv,
            object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The position indexes the filtered list as it is now. A later search does not
                    // clear an earlier choice.
                    location = cities[position]
                    binding.location.text = location
                }
                override fun onItemLongClick(view: View, position: Int) {}
            }))

        binding.addPhoto.setOnClickListener {
            it.pulseOnlyUp()
            // EXTRA_ALLOW_MULTIPLE lets the picker return several images, which onActivityResult
            // reads from clipData.
            val pick = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            startActivityForResult(pick, PICK_PHOTOS)
        }
        binding.returnBack.setOnClickListener {
            it.pulseOnlyUp()
            finish()
        }
        binding.continueButton.setOnClickListener {
            it.pulseOnlyUp()
            if (location.isEmpty()) {
                Toast.makeText(this, "Şehir seçmelisin", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            startActivity(Intent(this, Login9Activity::class.java).apply {
                // Passes the earlier steps' string extras on unchanged; an extra that is absent is
                // forwarded as null.
                for (key in listOf("email", "phone", "name", "gender", "type", "birthday")) {
                    putExtra(key, intent.getStringExtra(key))
                }
                // Falls back to 0 when no id extra arrived.
                putExtra("id", intent.getIntExtra("id", 0))
                putExtra("location", location)
                putParcelableArrayListExtra("fileUriList", fileUriList)
            })
            // This activity is not finished, so going back returns here with the city and photos
            // still held.
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_to_left)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled picks and results without data.
        if (requestCode != PICK_PHOTOS || resultCode != RESULT_OK || data == null) return
        val clip = data.clipData
        // Picks add to the list rather than replace it. Two images, then three more, give five
        // Uris, and duplicates are kept.
        if (clip != null) {
            for (i in 0 until clip.itemCount) fileUriList.add(clip.getItemAt(i).uri)
        } else {
            // A single pick may arrive only in data rather than clipData.
            data.data?.let { fileUriList.add(it) }
        }
        // Shows the running total, such as the add_photos text followed by " (5)".
        binding.addPhoto.text = "${getString(R.string.add_photos)} (${fileUriList.size})"
    }

    companion object {
        /**
         * Request code matched in onActivityResult to recognise the photo picker's result.
         */
        private const val PICK_PHOTOS = 1
    }
}
