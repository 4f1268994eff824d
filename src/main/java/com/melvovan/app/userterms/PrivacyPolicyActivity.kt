/*
 * Inflates its layout through view binding and wires two controls: one closes the screen with
 * finish(), and the button opens a fixed web page through an ACTION_VIEW intent, which the system
 * routes to a matching app.
 */
package com.melvovan.app.userterms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.app.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.returnToBack.setOnClickListener {
            finish()
        }

        binding.button.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.legalpages.example/privacy.html")))
        }
    }
}
