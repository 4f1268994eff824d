/*
 * Shows five notification switches and keeps each switch's on/off state in the private
 * "notification" preferences. On create it reads the five stored booleans and checks the matching
 * switches. Only after that does it attach listeners, which write every change back through one
 * shared editor. Both header buttons close the screen with the same exit animation.
 */
package com.melvovan.app

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.app.databinding.ActivityHamburgerMenuMoreBinding

class HamburgerMenuMore : AppCompatActivity() {

    private lateinit var binding: ActivityHamburgerMenuMoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHamburgerMenuMoreBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.returnToBack.setOnClickListener {
            finish()

            // Called right after finish(), so this pair of animations applies to the closing
            // transition.
            overridePendingTransition(R.anim.no_slide, R.anim.slide_left_to_rigth)
        }
        binding.countinue.setOnClickListener {
            finish()

            overridePendingTransition(R.anim.no_slide, R.anim.slide_left_to_rigth)
        }

        val sharedPreferences = getSharedPreferences("notification", Context.MODE_PRIVATE)
        // All five listeners share this one editor, and each apply() saves the value that was just
        // put, asynchronously.
        val editor = sharedPreferences.edit()

        // A missing key reads as false, so on first launch every switch stays unchecked.
        val notification1 = sharedPreferences.getBoolean("notification1", false)
        val notification2 = sharedPreferences.getBoolean("notification2", false)
        val notification3 = sharedPreferences.getBoolean("notification3", false)
        val notification4 = sharedPreferences.getBoolean("notification4", false)
        val notification5 = sharedPreferences.getBoolean("notification5", false)


        // The switches are set before any listener is attached, so restoring their state here
        // writes nothing back to preferences.
        if (notification1 == true) {
            //jarqasyn status ekranga shygaryp korsetedi
            binding.notification1.isChecked = true
        }
        if (notification2 == true) {
            binding.notification2.isChecked = true
        }
        if (notification3 == true) {
            binding.notification3.isChecked = true
        }
        if (notification4 == true) {
            binding.notification4.isChecked = true
        }
        if (notification5 == true) {
            binding.notification5.isChecked = true
        }

        // Both branches store the new state, so the stored value always equals isChecked; for
        // example, unchecking the switch writes false under "notification1".
        binding.notification1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                editor.putBoolean("notification1", true)
                editor.apply()
            } else {
                editor.putBoolean("notification1", false)
                editor.apply()
            }
        }
        binding.notification2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                editor.putBoolean("notification2", true)
                editor.apply()
            } else {
                editor.putBoolean("notification2", false)
                editor.apply()
            }
        }
        binding.notification3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                editor.putBoolean("notification3", true)
                editor.apply()
            } else {
                editor.putBoolean("notification3", false)
                editor.apply()
            }
        }
        binding.notification4.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                editor.putBoolean("notification4", true)
                editor.apply()
            } else {
                editor.putBoolean("notification4", false)
                editor.apply()
            }
        }
        // Same pattern for the fifth key; the key string must match the one read above, or the
        // state will not be restored.
        binding.notification5.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                editor.putBoolean("notification5", true)
                editor.apply()
            } else {
                editor.putBoolean("notification5", false)
                editor.apply()
            }
        }

    }

}
