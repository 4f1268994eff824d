/*
 * Shows the user's name, location and photo from intent extras and a master notification switch
 * whose state is persisted in the Notification preferences file under the key notification. The
 * switch is initialized from storage before its listener is attached, so only user changes are
 * written back.
 */
package com.melvovan.app.settings

import android.content.Intent
import android.os.Bundle
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bumptech.glide.Glide
import com.melvovan.app.HamburgerMenuMore
import com.melvovan.app.databinding.ActivityNotificationsBinding

class NotificationsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityNotificationsBinding
    private var name = ""
    private var location = ""
    private var image = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty string, so the text views show blank rather than null.
        name = intent.getStringExtra("name") ?: ""
        location = intent.getStringExtra("location") ?: ""
        image = intent.getStringExtra("image") ?: ""
        // Glide is skipped when no image URL was passed. Otherwise the same URL fills both views,
        // each first showing a thumbnail at 5% of full size.
        if (image != "") {
            Glide.with(this)
                .load(image)
                .thumbnail(0.05f)
                .centerCrop().into(binding.image)
            Glide.with(this)
                .load(image)
                .thumbnail(0.05f)
                .centerCrop().into(binding.profilePhoto)
        }
        binding.name.text = name
        binding.locationTxt.text = location
        // One editor is created here and reused by the listener, and apply() saves each change
        // asynchronously.
        val sharedPref = getSharedPreferences("Notification", MODE_PRIVATE)
        val editor = sharedPref.edit()
        // Defaults to true, so notifications appear enabled until the user turns them off.
        if (sharedPref.getBoolean("notification", true)) {
            binding.notificationSwitch.isChecked = true
        } else
            binding.notificationSwitch.isChecked = false
        // This is attached after isChecked is set, so the initial state does not trigger a
        // redundant write.
        binding.notificationSwitch.setOnCheckedChangeListener(object :
            CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    editor.putBoolean("notification", true).apply()
                } else
                    editor.putBoolean("notification", false).apply()
            }
        })
        // The five finer notification switches.
        binding.select1.setOnClickListener {
            // Tapping select1 opens HamburgerMenuMore.
            startActivity(Intent(this, HamburgerMenuMore::class.java))
        }
        binding.returnToBack.setOnClickListener {
            // Pulse first, then close and return to the previous screen.
            it.pulseOnlyUp()
            finish()
        }
    }
}
