/*
 * Shows a static about screen whose cancel button closes it.
 */
package com.melvovan.app.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.databinding.ActivityMelvovanAboutBinding

class MelvovanAboutActivity : AppCompatActivity() {
    private lateinit var binding:ActivityMelvovanAboutBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityMelvovanAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cancel.setOnClickListener {
            // The button plays its pulse animation and the activity then finishes right away.
            it.pulseOnlyUp()
            finish()
        }
    }
}
