/*
 * Video-call counterpart of the plain call screen that binds the name and image extras and closes
 * on the cancel button. It times out by showing a warning at 17,000 ms and finishing 1,500 ms
 * after that, 18.5 s in all.
 */
package com.melvovan.app.call

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bumptech.glide.Glide
import com.melvovan.app.databinding.ActivityVideoCallBinding

class VideoCallActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVideoCallBinding

    private var name = ""

    private var image = ""

    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityVideoCallBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // The !! makes the name and image extras mandatory, so launching without either crashes
        // here.
        name = intent.getStringExtra("name")!!
        image = intent.getStringExtra("image")!!

        binding.name.text = name

        Glide.with(this).load(image).centerCrop().into(binding.image)

        binding.cancelCall.setOnClickListener {
            pulseOnlyUp(
                it
            )
            finish()
        }

        handler.postDelayed({
            binding.warning.visibility = View.VISIBLE

            handler.postDelayed({
                finish()
            }, 1500)

        }, 17000)
    }

    override fun onDestroy() {
        // Clears every callback on this handler, including the nested finish timer if it was
        // already queued.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
