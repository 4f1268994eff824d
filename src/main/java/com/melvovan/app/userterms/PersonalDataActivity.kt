/*
 * Shows a static screen through its view binding with two actions: the back control finishes the
 * activity, and the button hands a fixed web address to whichever app handles ACTION_VIEW, leaving
 * this screen on the back stack.
 */
package com.melvovan.app.userterms

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.app.databinding.ActivityPersonalDataBinding

class PersonalDataActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPersonalDataBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalDataBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.returnToBack.setOnClickListener {
            finish()
        }

        binding.button.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.legalpages.example/kkk.html")))
        }
    }
}
