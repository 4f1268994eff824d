/*
 * Shows a static screen whose back control finishes the activity, while its button starts an
 * ACTION_VIEW intent for a fixed web address. The binding is assigned before any listener is set,
 * since the listeners read it.
 */
package com.melvovan.app.userterms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.app.databinding.ActivityUserTermsBinding

class UserTermsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityUserTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserTermsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.returnToBack.setOnClickListener {
            finish()
        }
        binding.button.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.legalpages.example/termsofuse.html")))
        }
    }
}
