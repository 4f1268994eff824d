/*
 * Collects a name on one screen and, once it is not blank, starts AddGenderActivity with the name
 * and the incoming email, phone, id and type extras. This activity is not finished after the
 * start, so Back from the gender screen returns here with the name still typed.
 */
package com.melvovan.app.start.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivityAddNameBinding

/**
 * First registration step: asks for the name and hands it on to AddGenderActivity with the
 * extras received (email, phone, id, type).
 */
class AddNameActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAddNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.returnBack.setOnClickListener {
            it.pulseOnlyUp()
            finish()
        }
        binding.continueButton.setOnClickListener {
            it.pulseOnlyUp()
            // Trimming makes an input of only spaces count as empty, so it shows the warning
            // instead of moving on. An input such as "  Ayla " is sent on as "Ayla".
            val name = binding.name.text.toString().trim()
            if (name.isEmpty()) {
                Toast.makeText(this, getString(R.string.name_warning), Toast.LENGTH_SHORT).show()
            } else {
                startActivity(Intent(this, AddGenderActivity::class.java).apply {
                    putExtra("email", intent.getStringExtra("email"))
                    putExtra("phone", intent.getStringExtra("phone"))
                    // A missing id extra becomes 0 here, while missing string extras are passed on
                    // as null.
                    putExtra("id", intent.getIntExtra("id", 0))
                    putExtra("name", name)
                    putExtra("type", intent.getStringExtra("type"))
                })
                overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_to_left)
            }
        }
    }
}
