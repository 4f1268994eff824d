/*
 * Builds the profile edit screen: cached values from SharedPreferences are shown first, then a
 * GraphQL query fills in the about text and up to six approved photos. Location and about text are
 * changed through bottom-sheet dialogs, and each change is sent with UpdateUserMutation. The
 * location dialog filters a fixed city list by reusing one shared list and adapter. Coin, speed
 * and photo screens are started with request code 100, and a RESULT_OK reply reruns getUserInfo so
 * the screen shows fresh data.
 */
package com.melvovan.app.ui.profile

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apollographql.apollo3.api.Optional
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.bugsnag.android.Bugsnag
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.GetAboutAndImagesQuery
import com.melvovan.app.GetAboutStatusQuery
import com.melvovan.app.ImageZoomActivity
import com.melvovan.app.R
import com.melvovan.app.SharedPreferences
import com.melvovan.app.apollo.ApolloClient
import com.melvovan.app.coin.CoinPayActivity
import com.melvovan.app.databinding.ActivityEditProfileBinding
import com.melvovan.app.start.RecyclerItemClickListener
import com.melvovan.app.start.SearchAdapter
import com.melvovan.app.type.UpdateUserInput
import com.melvovan.app.ui.home.FastActivity
import com.melvovan.app.UpdateUserMutation
import com.melvovan.app.utils.ToastMessage

import java.util.Locale

import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * State is shared across callbacks: the two slot lists are filled once in onCreate, and the city
 * lists and adapter are built there before any dialog can use them.
 */
class EditProfileActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditProfileBinding
    /**
     * Loaded in onCreate and read again whenever a request-100 result comes back with RESULT_OK.
     */
    private var premium = false
    private var myUid = ""
    /**
     * Works alongside addIconList: index i in both lists is the same photo slot, so the two must
     * keep the same length and order.
     */
    private val imageViewList: ArrayList<ImageView> = ArrayList()
    private val addIconList: ArrayList<ImageView> = ArrayList()
    /**
     * The unfiltered source for search(); it is assigned once in onCreate and never changed after
     * that.
     */
    private var fullCityList = arrayListOf<String>()
    /**
     * This is a property initializer, so it runs when the activity object is constructed, before
     * onCreate.
     */
    val apolloClient = ApolloClient(this).apolloClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if no Firebase user is signed in, so this screen needs an authenticated
        // session before it starts.
        myUid = FirebaseAuth.getInstance().currentUser!!.uid
        premium = SharedPreferences.getPremium(this)

        // For this gender the coin entry is hidden, so its click listener below can never be
        // reached.
        if (SharedPreferences.getGender(this) == "female") {
            binding.coinLayout.visibility = View.GONE
        }
        // The order of adds matters: setImages puts the n-th approved URL into the n-th entry, so
        // image1 gets the first photo.
        imageViewList.add(binding.image1)
        imageViewList.add(binding.image2)
        imageViewList.add(binding.image3)
        imageViewList.add(binding.image4)
        imageViewList.add(binding.image5)
        imageViewList.add(binding.image6)
        addIconList.add(binding.add1)
        addIconList.add(binding.add2)
        addIconList.add(binding.add3)
        addIconList.add(binding.add4)
        addIconList.add(binding.add5)
        addIconList.add(binding.add6)
        // These 81 names are the only values the location dialog can offer or send.
        fullCityList =
            arrayListOf(
                "İstanbul",
                "Ankara",
                "İzmir",
                "Adana",
                "Adıyaman",
                "Afyon",
                "Ağrı",
                "Amasya",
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
                "Isparta",
                "Mersin",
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
        // This is a copy, so filtering clears and refills searchCityList while fullCityList stays
        // complete.
        searchCityList = ArrayList(fullCityList)
        // The adapter is given the searchCityList object itself, so search() edits that list in
        // place and only has to notify. Both fields must be set here, because search()
        // dereferences them with !!.
        searchAdapter = SearchAdapter(searchCityList!!, this)
        // Back returns RESULT_OK with an extra and then plays a slide-out animation, which
        // overrides the default finish transition.
        binding.returnToBack.setOnClickListener {
            val intent = Intent(this, EditProfileActivity::class.java)
            intent.putExtra("deneme", "deneme")
            setResult(RESULT_OK, intent)
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
        }
        binding.locationLayout.setOnClickListener {
            openDialog()
        }
        binding.ageLayout.setOnClickListener {
            it.pulseOnlyUp()
            openAgeDialog()
        }
        // Request code 100 sends the result to onActivityResult, which refreshes the coin count
        // and the premium flag.
        binding.coinLayout.setOnClickListener {
            it.pulseOnlyUp()
            val intent = Intent(this, CoinPayActivity::class.java)
            intent.putExtra("fromPage", "profileEdit")
            startActivityForResult(intent, 100)
            overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        binding.speed.setOnClickListener {
            it.pulseOnlyUp()
            val intent = Intent(this, FastActivity::class.java)
            startActivityForResult(intent, 100)
            overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        // Listeners are attached before this call, but getUserInfo does not depend on them; it
        // only fills views and starts a background fetch.
        getUserInfo()
        binding.aboutLayout.setOnClickListener {

            it.pulseOnlyUp()
            // The status is checked on every tap. A true value shows a toast and keeps the dialog
            // closed. A false value, or a null data/field, opens openAboutDialog. A GraphQL error
            // does neither and is only reported.
            lifecycleScope.launch {
                try {
                    val response = apolloClient.query(GetAboutStatusQuery()).execute()
                    // When errors are present but response.exception is null, nothing is reported
                    // and the tap has no visible effect.
                    if (response.hasErrors()) {
                        response.exception?.let { exception ->
                            Bugsnag.notify(
                                RuntimeException(
                                    "Failed Get About Status Graphql",
                                    exception
                                )
                            )
                        }
                    } else {
                        val data = response.data
                        if (data?.getAboutStatus == true) {
                            ToastMessage(this@EditProfileActivity).createShortToast("Hakkındanız incelemede")
                        } else {
                            openAboutDialog()
                        }
                    }
                } catch (e: Exception) {
                    // Network or parsing failures are only sent to Bugsnag, so the user gets no
                    // feedback.
                    Bugsnag.notify(
                        RuntimeException(
                            "Failed Get About Status",
                            e
                        )
                    )
                }

            }

        }
        binding.addPhoto.setOnClickListener {
            it.pulseOnlyUp()
            // Uses the same request code 100, so returning with RESULT_OK reloads the photo slots.
            startActivityForResult(Intent(this, EditPhotosActivity::class.java), 100)
        }
    }

    /**
     * Works in two phases: cached fields are shown right away from SharedPreferences, then a
     * coroutine fetches the about text and images and replaces those views when the query
     * succeeds.
     */
    private fun getUserInfo() {
        val name = SharedPreferences.getName(this)
        val age = SharedPreferences.getAge(this)
        // For a stored name N and age 25, this shows "N, 25".
        binding.name.text = "$name, $age"
        val coin = SharedPreferences.getCoin(this)
        binding.coin.text = coin.toString()
        // A null creation date shows as empty text instead of failing.
        binding.createdAt.text = SharedPreferences.getCreatedAt(this) ?: ""
        binding.chatNumber.text = SharedPreferences.getChatNumber(this).toString()
        binding.location.text = SharedPreferences.getLocation(this)
        // The country suffix has no space, so a stored Ankara shows as "Ankara,Turkey".
        binding.locationTxt.text = SharedPreferences.getLocation(this) + ",Turkey"
        lifecycleScope.launch {
            // This skips the request if the lifecycle scope was already cancelled before the
            // coroutine started.
            if (!isActive) return@launch
            try {
                val response = apolloClient.query(GetAboutAndImagesQuery()).execute()
                // On GraphQL errors the coroutine returns early, so the about text and photo slots
                // keep whatever they showed before.
                if (response.hasErrors()) {
                    response.exception?.let { exception ->
                        Bugsnag.notify(
                            RuntimeException(
                                "Failed Get Me Graphql",
                                exception
                            )
                        )
                    }
                    Log.w("Get Me", "GraphQL errors: ${response.errors}")
                    return@launch
                }
                val data = response.data
                val about = data?.getMe?.about
                val list = data?.getMe?.images

                runOnUiThread {
                    // A null or empty about text is replaced by a fixed placeholder message.
                    if (about != null && about != "") {
                        binding.about.text = about
                    } else {
                        binding.about.text = "Henüz hakkında girilmemiş"
                    }
                    // Only approved images are kept. For example, with three images where the
                    // second is unapproved, two URLs remain: slots 1–2 show photos and slots 3–6
                    // show add icons.
                    val approvedUrl = arrayListOf<String>()
                    if (list != null) {
                        for (image in list) {
                            if (image.is_approved) {
                                approvedUrl.add(image.image_url)
                            }
                        }
                        setImages(approvedUrl)
                    } else {
                        // A null image list is handled like an empty one, so every slot gets
                        // reset.
                        setImages(approvedUrl)
                    }

                }
            } catch (e: Exception) {
                // When the lifecycle scope is cancelled, the catch also receives the cancellation;
                // isActive is then false and nothing is reported.
                if (isActive) {
                    Bugsnag.notify(RuntimeException("Failed Get Me Graphql", e))
                }

            }
        }
    }

    /**
     * The first URL goes to both the header image and the profile photo. Each URL fills the slot
     * with the same index. Slots after the last URL are reset to add icons that open
     * EditPhotosActivity.
     */
    private fun setImages(images: ArrayList<String>) {
        if (images.size != 0) {
            try {
                Glide
                    .with(this)
                    .load(images[0])
                    .thumbnail(.05f)
                    .centerCrop()
                    .into(binding.image)
                Glide
                    .with(this)
                    .load(images[0])
                    .thumbnail(.05f)
                    .centerCrop()
                    .into(binding.profilePhoto)
                // i is the slot index and stays in step with the position of str in images.
                var i = 0
                for (str in images) {
                    val imageView = imageViewList[i]
                    val addIcon = addIconList[i]
                    // A filled slot hides its add icon, so the photo is not covered by it.
                    addIcon.visibility = View.GONE
                    Glide
                        .with(this)
                        .load(str)
                        .thumbnail(.05f)
                        .centerCrop()
                        .into(imageView)
                    // Each listener keeps its own str, so tapping a slot opens the zoom screen for
                    // that exact URL with editing turned on.
                    imageView.setOnClickListener {
                        it.pulseOnlyUp()
                        val intent = Intent(this, ImageZoomActivity::class.java)
                        intent.putExtra("image", str)
                        intent.putExtra("edit", true)
                        startActivity(intent)
                    }
                    // Example: with two URLs, i becomes 2 after the second pass, and the inner
                    // loop resets slots 2 through 5.
                    i++
                    if (i == images.size) {
                        // Remaining empty slots show the add icon and open the photo editor
                        for (j in i until imageViewList.size) {
                            val imageViewLast = imageViewList[j]
                            val addIconLast = addIconList[j]
                            addIconLast.visibility = View.VISIBLE
                            // A refresh after photos were removed leaves no old photo behind.
                            Glide.with(this).clear(imageViewLast)
                            imageViewLast.setOnClickListener {
                                it.pulseOnlyUp()
                                startActivityForResult(Intent(this, EditPhotosActivity::class.java), 100)
                            }
                        }
                    }
                }

            } catch (e: Exception) {
                // If an exception is thrown, slots handled before it keep their new state and the
                // rest stay as they were.
                Bugsnag.notify(RuntimeException("Failed Set Images", e))
            }
        } else {
            // With no approved images, all six slots become add buttons and any old photo is
            // cleared from them.
            for (j in 0 until imageViewList.size) {
                val imageViewLast = imageViewList[j]
                val addIconLast = addIconList[j]
                addIconLast.visibility = View.VISIBLE
                Glide.with(this).clear(imageViewLast)
                imageViewLast.setOnClickListener {
                    it.pulseOnlyUp()
                    startActivityForResult(Intent(this, EditPhotosActivity::class.java), 100)
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun openAgeDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_edit_age)
        val ageText = dialog.findViewById<EditText>(R.id.age)
        val sendBtn = dialog.findViewById<Button>(R.id.send)
        sendBtn.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        // The window settings come after show(); together they make the dialog full width,
        // transparent behind its layout, animated, and anchored to the bottom.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)

    }

    /**
     * These are declared nullable but are assigned in onCreate, and search() uses them with !!.
     */
    private var searchCityList: ArrayList<String>? = null
    private var searchAdapter: SearchAdapter? = null


    @SuppressLint("CutPasteId")
    private fun openDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_cities)
        val searchCity = dialog.findViewById<EditText>(R.id.searchCity)
        val rv = dialog.findViewById<RecyclerView>(R.id.searchCityRecyclerView)
        rv.layoutManager = LinearLayoutManager(this)
        // The shared adapter is attached to this dialog's list and reset to the full city list,
        // matching the empty search field when the dialog opens.
        rv.adapter = searchAdapter
        search("")
        // Each keystroke filters the list again. For example, typing "VAN" is lowercased on both
        // sides and matches only "Van".
        searchCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                search(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // The tapped row's own cityName view supplies the value, so what gets sent is exactly the
        // text shown in that row.
        rv.addOnItemTouchListener(
            RecyclerItemClickListener(
                this,
                rv,
                object : RecyclerItemClickListener.OnItemClickListener {
                    override fun onItemClick(view: View, position: Int) {

                        val cityName = view.findViewById<TextView>(R.id.cityName)
                        // The label changes right away, before the mutation has returned.
                        binding.location.text = cityName.text
                        SharedPreferences.getId(this@EditProfileActivity)

                        val selectedCity = cityName.text.toString()
                        // Optional.Present marks location as a value to send in UpdateUserInput.
                        val location = Optional.Present(selectedCity)
                        val updateUserInput = UpdateUserInput(
                            location = location
                        )
                        lifecycleScope.launch {
                            if (!isActive) return@launch
                            try {
                                val response =
                                    apolloClient.mutation(UpdateUserMutation(updateUserInput))
                                        .execute()
                                // On GraphQL errors the dialog stays open and the stored location
                                // is left unchanged, so the user can pick again.
                                if (response.hasErrors()) {
                                    response.exception?.let { exception ->
                                        Bugsnag.notify(
                                            RuntimeException(
                                                "Failed Update Location Graphql",
                                                exception
                                            )
                                        )
                                    }
                                    Log.w(
                                        "Update User",
                                        "GraphQL update location errors: ${response.errors}"
                                    )
                                    return@launch
                                }
                                binding.location.text = selectedCity
                                // The new location is stored only after the server accepts it;
                                // later getUserInfo calls read it from here.
                                SharedPreferences.setLocation(this@EditProfileActivity, selectedCity)
                                // The keyboard is hidden before dismissing, because the search
                                // field inside this dialog may still have focus.
                                closeSoftKeyboard(this@EditProfileActivity, searchCity)
                                dialog.dismiss()
                            } catch (e: Exception) {
                                // A cancelled scope also lands here as an exception; checking
                                // isActive keeps those cancellations from being reported.
                                if (isActive) {
                                    Bugsnag.notify(
                                        RuntimeException(
                                            "Failed Update Location Graphql",
                                            e
                                        )
                                    )
                                    Log.w("Update User", "Failed to update location", e)
                                }
                            }
                        }


                    }

                    // Long presses are ignored; only normal taps choose a city.
                    override fun onItemLongClick(view: View, position: Int) {}
                })
        )
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun search(s: String) {
        searchCityList!!.clear()
        for (title in fullCityList) {
            if (title.lowercase(Locale.ROOT).contains(s.lowercase(Locale.ROOT))) {
                searchCityList!!.add(title)
            }
        }
        searchAdapter!!.notifyDataSetChanged()
    }

    /**
     * Uses the view's window token, so v must be attached to a window; clearing focus afterwards
     * stops the keyboard from reopening for that field.
     */
    fun closeSoftKeyboard(context: Context, v: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
        v.clearFocus()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Coin, speed and photo screens return RESULT_OK to request 100. The premium flag is read
        // again because a purchase may have changed it.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            // This also starts a new GraphQL fetch, so changed photos or about text show up once
            // that request returns.
            getUserInfo()
            premium = SharedPreferences.getPremium(this)
        }
    }

    @SuppressLint("SetTextI18n")
    fun openAboutDialog() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.bottom_sheet_change_about)
        val aboutText = dialog.findViewById<EditText>(R.id.about)
        val sendBtn = dialog.findViewById<Button>(R.id.send)
        sendBtn.setOnClickListener {
            // Empty text is silently ignored, but whitespace-only text counts as non-empty and is
            // sent.
            if (aboutText.text.toString() != "") {
                SharedPreferences.getId(this)
                val about = Optional.Present(aboutText.text.toString())
                val updateUserInput = UpdateUserInput(
                    about = about
                )
                lifecycleScope.launch {
                    if (!isActive) return@launch
                    try {
                        val response =
                            apolloClient.mutation(UpdateUserMutation(updateUserInput)).execute()
                        // On GraphQL errors the dialog stays open and keeps the typed text, so the
                        // user can press send again.
                        if (response.hasErrors()) {
                            response.exception?.let { exception ->
                                Bugsnag.notify(
                                    RuntimeException(
                                        "Failed Update About Graphql",
                                        exception
                                    )
                                )
                            }
                            Log.w(
                                "Login",
                                "GraphQL errors: ${response.errors}"
                            )
                            return@launch
                        }

                        // The about view on the screen is not updated here; it changes only when a
                        // later getUserInfo fetch returns the new text.
                        ToastMessage(this@EditProfileActivity).createShortToast("Hakkında başvurunuz alındı")
                        dialog.dismiss()
                    } catch (e: Exception) {
                        // Cancellation of the lifecycle scope also reaches this catch; the
                        // isActive check keeps it out of Bugsnag.
                        if (isActive) {
                            Bugsnag.notify(
                                RuntimeException(
                                    "Failed Update About",
                                    e
                                )
                            )
                        }

                    }
                }

            }

        }
        dialog.show()
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.attributes.windowAnimations = R.style.DialogAnimation
        dialog.window!!.setGravity(Gravity.BOTTOM)
    }

}
