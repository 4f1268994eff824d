/*
 * Collects a birthday during sign-up and forwards it, with the identity details received from the
 * previous screen, to AddLocationActivity. The date comes either from a spinner date picker or
 * from eight single-character fields. onCreate reads the incoming extras into userData before
 * wiring any listener, because the picker, the date formatter and the continue handler all read or
 * overwrite its selectDate. A date picked in the dialog is written both to the birthday field and
 * to selectDate. On continue, eight filled digit fields override that date, and the result goes on
 * as the "birthday" extra.
 */
package com.melvovan.app.start.login

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivityAddBirthdayBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AddBirthdayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAddBirthdayBinding
    /**
     * Filled once by setupEditTexts in left-to-right order, and that order drives both the focus
     * hopping and the ddMMyyyy reading in proceedToNextScreen.
     */
    private val editTexts: MutableList<EditText> = mutableListOf()

    /**
     * Holds the values carried between screens; only selectDate is mutable, since both the picker
     * and the digit fields replace it.
     */
    data class UserData(
        val email: String,
        val phone: String,
        val id: Int,
        val name: String,
        val gender: String,
        val type: String,
        var selectDate: String
    )

    private lateinit var userData: UserData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        extractIntentData()
        setupEditTexts()
        setupListeners()
    }

    /**
     * Missing string extras become empty strings and a missing id becomes 0, while selectDate
     * starts at a fixed default so the picker has a date to open on.
     */
    private fun extractIntentData() {
        userData = UserData(
            email = intent.getStringExtra("email").orEmpty(),
            phone = intent.getStringExtra("phone").orEmpty(),
            id = intent.getIntExtra("id", 0),
            name = intent.getStringExtra("name").orEmpty(),
            gender = intent.getStringExtra("gender").orEmpty(),
            type = intent.getStringExtra("type").orEmpty(),
            selectDate = "01/01/1993"
        )
    }

    private fun setupEditTexts() {
        editTexts.addAll(
            listOf(
                binding.birthday1, binding.birthday2, binding.birthday3, binding.birthday4,
                binding.birthday5, binding.birthday6, binding.birthday7, binding.birthday8
            )
        )

        editTexts.forEach { editText ->
            editText.addTextChangedListener(CustomTextWatcher(editTexts))
            editText.setOnFocusChangeListener { view, hasFocus -> changeFocusBackground(view as EditText, hasFocus) }
        }
    }

    private fun setupListeners() {
        binding.returnBack.setOnClickListener { finish() }
        binding.birthday.setOnClickListener { showDatePickerDialog() }
        binding.continueButton.setOnClickListener { proceedToNextScreen() }
        binding.cancel.setOnClickListener { binding.datePickerLayout.visibility = View.GONE }
    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        try {
            val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            // The picker opens on the current selectDate, so the default 01/01/1993 opens it on 1
            // January 1993; a null parse result or a thrown exception falls back to today.
            val selectedDate = sdf.parse(userData.selectDate) ?: Calendar.getInstance().time
            calendar.time = selectedDate
        } catch (e: Exception) {
            e.printStackTrace()
            calendar.time = Calendar.getInstance().time
        }

        val datePickerDialog = DatePickerDialog(
            this,
            { _, year, month, dayOfMonth -> updateDateInView(year, month, dayOfMonth) },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )

        // Latest selectable birthday is 18 years ago
        val maxDateCalendar = Calendar.getInstance()
        maxDateCalendar.add(Calendar.YEAR, -18)
        datePickerDialog.datePicker.maxDate = maxDateCalendar.timeInMillis

        datePickerDialog.show()

        // Spinner mode is switched on after the dialog is shown, so the picker displays spinners
        // instead of a calendar grid.
        datePickerDialog.datePicker.calendarViewShown = false
        datePickerDialog.datePicker.spinnersShown = true
    }

    private fun updateDateInView(year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, which is also what Calendar.set expects, so year 1990,
        // month 4, day 7 formats as 07/05/1990; the current time of day stays set but is not part
        // of the format.
        val selectedDate = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }.time
        // Locale.US keeps ASCII digits in every device language, e.g. Arabic.
        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        binding.birthday.setText(sdf.format(selectedDate))
        // selectDate is read back from the field, so it matches the text just shown.
        userData.selectDate = binding.birthday.text.toString()
    }

    /**
     * The resource ids are colors, so the background becomes a flat color fill, with one color
     * while focused and another otherwise.
     */
    private fun changeFocusBackground(editText: EditText, hasFocus: Boolean) {
        editText.background = if (hasFocus) {
            getDrawable(R.color.main_button_color)
        } else {
            getDrawable(R.color.text_color_dark)
        }
    }

    /**
     * Each field gets its own watcher instance, and all of them share the same ordered list.
     */
    inner class CustomTextWatcher(private val editTexts: List<EditText>) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // Moves focus to the next field once a field holds a single character
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Only the edited field is considered. If it holds exactly one character it asks its
            // successor for focus.
            // The eighth field never passes focus on, and clearing a field does not move focus
            // back.
            editTexts.forEachIndexed { index, editText ->
                if (editText.text === s && editText.text.length == 1 && index < editTexts.size - 1) {
                    editTexts[index + 1].requestFocus()
                }
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    private fun proceedToNextScreen() {
        // Eight filled digit fields read as ddMMyyyy and replace the picked date; digit() also
        // reads Arabic-Indic digits.
        val digits = editTexts.map { Character.digit(it.text.firstOrNull() ?: ' ', 10) }
        // A blank field maps to ' ', which digit() turns into -1, so one empty field keeps the
        // picker's date; fields 0,7,0,5,1,9,9,0 give 07/05/1990.
        if (digits.none { it < 0 }) {
            userData.selectDate = "%d%d/%d%d/%d%d%d%d".format(Locale.US, *digits.toTypedArray())
        }

        // Forwards every received value unchanged and adds the chosen date under the "birthday"
        // key.
        Intent(this, AddLocationActivity::class.java).apply {
            putExtra("email", userData.email)
            putExtra("phone", userData.phone)
            putExtra("id", userData.id)
            putExtra("name", userData.name)
            putExtra("gender", userData.gender)
            putExtra("type", userData.type)
            putExtra("birthday", userData.selectDate)
            startActivity(this)
            overridePendingTransition(R.anim.enter_right_to_left, R.anim.exit_to_left)
        }
    }
}
