/*
 * Lets the user pick one of two genders during sign-up and passes it on, with the identity extras
 * received, to AddBirthdayActivity. Extras are read once in onCreate. The two select buttons set
 * gender and swap their outlined backgrounds. Continue only advances once gender is set, and
 * otherwise it shows a toast. Every click plays the pulse animation before its action.
 */
package com.melvovan.app.start.login

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivityAddGenderBinding

class AddGenderActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddGenderBinding

    private var email: String? = ""
    private var phone: String? = ""
    private var id: Int = 0
    private var name: String? = ""
    /**
     * Starts empty and is only set by selectGender, so an empty value means nothing has been
     * chosen yet; it is not read from the incoming intent.
     */
    private var gender: String = ""
    private var type: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddGenderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        extractIntentData()
        setupListeners()
    }

    private fun extractIntentData() {
        email = intent.getStringExtra("email")
        phone = intent.getStringExtra("phone")
        id = intent.getIntExtra("id", 0)
        name = intent.getStringExtra("name")
        type = intent.getStringExtra("type")
    }

    private fun setupListeners() {
        binding.returnBack.setOnClickListener { view ->
            pulseOnlyUp(view)
            finish()
        }

        binding.maleSelect.setOnClickListener { view ->
            pulseOnlyUp(view)
            selectGender(MALE)
        }

        binding.femaleSelect.setOnClickListener { view ->
            pulseOnlyUp(view)
            selectGender(FEMALE)
        }

        binding.continueButton.setOnClickListener { view ->
            pulseOnlyUp(view)
            if (gender.isEmpty()) {
                showToast("Cinsiyet seçmelisin")
            } else {
                proceedToNextScreen()
            }
        }
    }

    private fun selectGender(selectedGender: String) {
        gender = selectedGender
        // Any value other than MALE takes the female styling, and the chosen button gets the black
        // outline.
        if (selectedGender == MALE) {
            binding.maleSelect.setBackgroundResource(R.drawable.background_stroke_30_black)
            binding.femaleSelect.setBackgroundResource(R.drawable.background_stroke_30)
        } else {
            binding.maleSelect.setBackgroundResource(R.drawable.background_stroke_30)
            binding.femaleSelect.setBackgroundResource(R.drawable.background_stroke_30_black)
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun proceedToNextScreen() {
        Intent(this, AddBirthdayActivity::class.java).apply {
            // String extras may be null when the previous screen omitted them, and
            // AddBirthdayActivity turns them into empty strings.
            putExtra("email", email)
            putExtra("phone", phone)
            putExtra("id", id)
            putExtra("name", name)
            putExtra("gender", gender)
            // Qualified because inside apply a bare type would resolve to the Intent's own type
            // property.
            putExtra("type", this@AddGenderActivity.type)
            startActivity(this)
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_to_left)
        }
    }

    companion object {
        private const val MALE = "male"
        private const val FEMALE = "female"
    }
}
