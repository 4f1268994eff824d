/*
 * Lets the user pick search filters and returns them to the calling screen as a result intent. The
 * filters are an age range, a target gender, a city, a status and a purpose. onCreate sets the
 * defaults, connects each button and the age slider, and stores the choices in the fields. The
 * location row opens a bottom dialog whose search box filters fullCityList into searchCityList
 * through search(). The search button then packs startAge, endAge, location and gender into
 * extras, sets RESULT_OK and finishes.
 */
package com.melvovan.app.ui.meets

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.databinding.ActivityFilterBinding
import com.melvovan.app.start.RecyclerItemClickListener
import com.melvovan.app.start.SearchAdapter
import com.melvovan.app.utils.ToastMessage

class FilterActivity : AppCompatActivity() {

    private lateinit var binding: ActivityFilterBinding

    /**
     * Defaults sent back when the slider is never moved; the slider listener keeps both values in
     * step with the thumbs.
     */
    private var startAge = 18
    private var endAge = 100
    /**
     * Stays empty until a city row is tapped in the dialog, so the search button can return an
     * empty location.
     */
    private var location = ""
    /**
     * Filled only when openDialog runs; search() is reached only from that dialog's text watcher,
     * so the list is populated by then.
     */
    private var fullCityList: ArrayList<String> = arrayListOf()
    private var gender = ""
    private var myGender = ""

    /**
     * Starts as a short list of preset cities and is the list the adapter shows. search() clears
     * and refills this same object instead of assigning a new list.
     */
    private var searchCityList: ArrayList<String> = arrayListOf()
    private lateinit var searchAdapter: SearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityFilterBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // finish() comes before overridePendingTransition so the exit uses the slide animations
        // instead of the default transition.
        binding.returnToBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
        }

        searchCityList = arrayListOf(
            "İstanbul",
            "Ankara",
            "İzmir",
            "Antalya",
            "Konya",
            "Bursa",
            "Muğla",
            "Sivas",
            "Gaziantep",
            "Kayseri",
            "Mardin",
            "Şanlıurfa",
            "Trabzon",
            "Ordu",
        )
        searchAdapter = SearchAdapter(searchCityList, this)

        myGender = SharedPreferences.getGender(this)

        // Defaults to the opposite of the stored gender: "female" gives "male", and any other
        // value, including an empty one, gives "female".
        gender = when (myGender) {
            "female" -> {
                "male"
            }
            else -> {
                "female"
            }
        }

        // values[0] is the lower thumb and values[1] the upper. toInt() truncates, so 24.7 becomes
        // 24.
        binding.ageRangeSlider.addOnChangeListener { slider ,_ ,_ ->
            val values = slider.values
            startAge = values[0].toInt()
            binding.startAge.text = startAge.toString()
            endAge = values[1].toInt()
            binding.endAge.text = endAge.toString()
        }

        // The female choice can change only when the user's own gender is exactly "male";
        // otherwise gender stays as it was and a short toast is shown.
        binding.female.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            if (myGender == "male") {
                gender = "female"
                binding.female.setBackgroundResource(R.drawable.background_stroke_10_main_color)
                binding.male.setBackgroundResource(R.drawable.background_stroke_10)
                binding.all.setBackgroundResource(R.drawable.background_stroke_10)
            } else {
                ToastMessage(this).createShortToast("Sadece erkek seçebelirsin !")
            }
        }

        // Unlike the female and all buttons, male is accepted for every stored gender.
        binding.male.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            gender = "male"
            binding.female.setBackgroundResource(R.drawable.background_stroke_10)
            binding.male.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.all.setBackgroundResource(R.drawable.background_stroke_10)
        }

        // An empty gender stands for every gender and is sent back as "" in the result. Like
        // female, it is allowed only when the user's gender is "male".
        binding.all.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            if (myGender == "male"){
                gender = ""
                binding.female.setBackgroundResource(R.drawable.background_stroke_10)
                binding.male.setBackgroundResource(R.drawable.background_stroke_10)
                binding.all.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            }else{
                ToastMessage(this).createShortToast("Sadece erkek seçebelirsin !")
            }
        }

        // The status and purpose groups below work as three-way toggles by background alone: the
        // tapped item gets the main-colour stroke and the other two get the plain one.
        binding.allStatusSelect.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            binding.allStatusSelect.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.offlineStatusSelect.setBackgroundResource(R.drawable.background_stroke_10)
            binding.onlineStatusSelect.setBackgroundResource(R.drawable.background_stroke_10)
        }

        binding.onlineStatusSelect.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            binding.allStatusSelect.setBackgroundResource(R.drawable.background_stroke_10)
            binding.offlineStatusSelect.setBackgroundResource(R.drawable.background_stroke_10)
            binding.onlineStatusSelect.setBackgroundResource(R.drawable.background_stroke_10_main_color)

        }

        binding.offlineStatusSelect.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            binding.allStatusSelect.setBackgroundResource(R.drawable.background_stroke_10)
            binding.offlineStatusSelect.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.onlineStatusSelect.setBackgroundResource(R.drawable.background_stroke_10)

        }

        binding.marriage.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            binding.marriage.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.friends.setBackgroundResource(R.drawable.background_stroke_10)
            binding.talk.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.friends.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            binding.marriage.setBackgroundResource(R.drawable.background_stroke_10)
            binding.friends.setBackgroundResource(R.drawable.background_stroke_10_main_color)
            binding.talk.setBackgroundResource(R.drawable.background_stroke_10)
        }
        binding.talk.setOnClickListener {
            it.pulseOnlyUp()
            vibrate()
            binding.marriage.setBackgroundResource(R.drawable.background_stroke_10)
            binding.friends.setBackgroundResource(R.drawable.background_stroke_10)
            binding.talk.setBackgroundResource(R.drawable.background_stroke_10_main_color)
        }

        // Extra keys must match what the receiver reads. For example, with an unmoved slider and
        // no city picked, the result holds 18, 100, "" and the default gender.
        binding.search.setOnClickListener {
            val intent = Intent(this, MeetsFragment::class.java)
            intent.putExtra("startAge", startAge)
            intent.putExtra("endAge", endAge)
            intent.putExtra("location", location)
            intent.putExtra("gender", gender)
            setResult(RESULT_OK, intent)
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
        }




        binding.locationLayout.setOnClickListener {
            openDialog()
        }
    }

    /**
     * Builds a new dialog on every call but reuses the one searchAdapter and searchCityList. On
     * reopening, the list still shows the previous filter while the new search box starts empty.
     */
    private fun openDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_cities)

        fullCityList = arrayListOf(
            "Adana",
            "Adıyaman",
            "Afyon",
            "Ağrı",
            "Amasya",
            "Ankara",
            "Antalya",
            "Artvin",
            "Aydın",
            "Balıkesir",
            "Bilecik",
            "Bingöl",
            "Bitlis",
            "Bolu",
            "Burdur",
            "Bursa",
            "Çanakkale",
            "Çankırı",
            "Çorum",
            "Denizli",
            "Diyarbakır",
            "Edirne",
            "Elazığ",
            "Erzincan",
            "Erzurum",
            "Eskişehir",
            "Gaziantep",
            "Giresun",
            "Gümüşhane",
            "Hakkari",
            "Hatay",
            "İstanbul",
            "Isparta",
            "Mersin",
            "İzmir",
            "Kars",
            "Kastamonu",
            "Kayseri",
            "Kırklareli",
            "Kırşehir",
            "Kocaeli",
            "Konya",
            "Kütahya",
            "Malatya",
            "Manisa",
            "Kahramanmaraş",
            "Mardin",
            "Muğla",
            "Muş",
            "Nevşehir",
            "Niğde",
            "Ordu",
            "Rize",
            "Sakarya",
            "Samsun",
            "Siirt",
            "Sinop",
            "Sivas",
            "Tekirdağ",
            "Tokat",
            "Trabzon",
            "Tunceli",
            "Şanlıurfa",
            "Uşak",
            "Van",
            "Yozgat",
            "Zonguldak",
            "Aksaray",
            "Bayburt",
            "Karaman",
            "Kırıkkale",
            "Batman",
            "Şırnak",
            "Bartın",
            "Ardahan",
            "Iğdır",
            "Yalova",
            "Karabük",
            "Kilis",
            "Osmaniye",
            "Düzce"
        )

        // The views are looked up on the dialog, not the activity, because they live in the
        // bottom_sheet_cities layout set above.
        val searchCity = dialog.findViewById<EditText>(R.id.searchCity)

        val rvMain = dialog.findViewById<RecyclerView>(R.id.searchCityRecyclerView)
        rvMain.layoutManager = LinearLayoutManager(this)
        rvMain.adapter = searchAdapter
        // Refreshes the reused adapter so the new RecyclerView draws the list's current contents.
        searchAdapter.notifyDataSetChanged()


        searchCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Filters on every keystroke, so deleting text widens the results again.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s.toString())
            }


            override fun afterTextChanged(s: Editable?) {
            }
        })

        val onItemClickListener: RecyclerItemClickListener.OnItemClickListener =
            object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // The city name is taken from the tapped row's own TextView, not from
                    // searchCityList by position, so the stored value is whatever that row shows.
                    val location2 = view.findViewById<TextView>(R.id.cityName)
                    // Shows the chosen city in the location row and hides location2 once a choice
                    // exists.
                    binding.location.text =  location2.text
                    location = location2.text.toString()
                    binding.location2.visibility = View.GONE

                    // Hides the keyboard while the search field's window token is still valid, and
                    // only then dismisses the dialog.
                    closeSoftKeyboard(this@FilterActivity, searchCity)
                    dialog.dismiss()
                }

                override fun onItemLongClick(view: View?, position: Int) {}
            }
        rvMain.addOnItemTouchListener(
            RecyclerItemClickListener(
                this,
                rvMain,
                onItemClickListener
            )
        )

        // Window size, background, animation and gravity are set after show(), making the dialog a
        // full-width sheet at the bottom with a transparent frame.
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation;
        dialog.window!!.setGravity(Gravity.BOTTOM)


    }



    /**
     * Rebuilds searchCityList as a case-insensitive substring match over fullCityList, kept in the
     * full list's order. For example, "ank" keeps Ankara and Çankırı. An empty query matches every
     * entry.
     */
    private fun search(query: String) {
        searchCityList.clear()
        for (s1 in fullCityList) {
            if (s1.lowercase().contains(query.lowercase())) {
                searchCityList.add(s1)
            }
        }
        // A full data-set refresh is needed because the list's contents are replaced wholesale,
        // not edited item by item.
        searchAdapter.notifyDataSetChanged()
    }


    /**
     * Clearing focus after hiding the keyboard stops the field from keeping its cursor and
     * re-focusing input.
     */
    private fun closeSoftKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm!!.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
    }

    /**
     * Gives a 100 ms haptic tap on each filter button. API 26 and above uses VibrationEffect at
     * the default amplitude; older versions use the duration-only call.
     */
    fun vibrate() {
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
        } else vibrator.vibrate(100)
    }

}
