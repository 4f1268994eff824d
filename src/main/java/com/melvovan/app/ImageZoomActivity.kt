/*
 * Shows one image full screen, loaded by Glide from the required "image" extra. The "edit" and
 * "userId" intent extras decide which action buttons stay visible. The edit button opens
 * EditPhotosActivity, and sendMessage would open ChatDetailActivity with the stored uid.
 */
package com.melvovan.app

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bumptech.glide.Glide
import com.melvovan.app.databinding.ActivityImageZoomBinding
import com.melvovan.app.ui.chat.ChatDetailActivity
import com.melvovan.app.ui.profile.EditPhotosActivity

class ImageZoomActivity : AppCompatActivity() {

    private var image = ""
    private var uid = ""
    private lateinit var binding: ActivityImageZoomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageZoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Non-null assertion: starting this activity without an "image" string extra throws here.
        image = intent.getStringExtra("image")!!
        Glide.with(this).load(image).into(binding.imageZoom)

        binding.returnToBack.setOnClickListener {
            finish()
        }

        // If "edit" is true, the edit button keeps its layout visibility; otherwise it is hidden.
        // sendMessage is always hidden: no caller has the chat details that ChatDetailActivity needs.
        if (!intent.getBooleanExtra("edit", false)) {
            if (!intent.hasExtra("userId")) {
                binding.edit.visibility = View.GONE
            }else{
                binding.edit.visibility = View.GONE
                // The id arrives as a Float and is truncated, so 42.0f gives "42"; a missing or
                // non-float extra gives "0".
                uid = intent.getFloatExtra("userId", 0f).toInt().toString()
                binding.sendMessage.visibility = View.GONE
            }
        }
        binding.sendMessage.visibility = View.GONE
        // Starts EditPhotosActivity with no extras.
        binding.edit.setOnClickListener {
            it.pulseOnlyUp()
            startActivity(Intent(this, EditPhotosActivity::class.java))
        }
        binding.sendMessage.setOnClickListener {
            it.pulseOnlyUp()
            // uid is still empty unless the userId branch above ran.
            startActivity(Intent(this, ChatDetailActivity::class.java).putExtra("userId", uid))
            overridePendingTransition(R.anim.slide_to_top, R.anim.no_slide)
        }
    }

}
