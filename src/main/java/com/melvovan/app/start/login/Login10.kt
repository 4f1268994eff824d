package com.melvovan.app.start.login

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.MainActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.ActivityLogin10Binding

/**
 * Last step of registration: greets the new user and opens the home screen as a new task, so Back
 * does not return to the sign-up screens.
 */
class Login10 : AppCompatActivity() {
    private lateinit var binding: ActivityLogin10Binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogin10Binding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.title.text = getString(R.string.welcome_message, SharedPreferences.getName(this))
        binding.title1.text = getString(R.string.welcome_to_melvovan)
        binding.continueButton.setOnClickListener {
            it.pulseOnlyUp()
            startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            finish()
        }
    }
}
