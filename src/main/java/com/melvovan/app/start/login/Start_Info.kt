/*
 * Runs a three-page intro pager whose continue button either moves to the next page or, on the
 * last page, leaves for SignUpActivity. The page-change listener keeps the button label, the three
 * item colours and the caption in step with the selected page. The click handler uses that label
 * to tell whether the last page is showing. When leaving, it marks firstOpen false in the "User
 * Info" preferences, and if a login flag is stored it signs out of Google, Firebase and Facebook
 * first.
 */
package com.melvovan.app.start.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivityStartInfoBinding

class Start_Info : AppCompatActivity() {

    private lateinit var binding : ActivityStartInfoBinding
    private val adapter = StartInfoAdapter(this)
    private lateinit var auth: FirebaseAuth
    private var myUid = ""
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartInfoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The listener is attached before the adapter is set, so page selections from then on
        // update the label the click handler relies on.
        binding.viewPager.addOnPageChangeListener(viewListener)
        binding.viewPager.adapter = adapter

        auth = FirebaseAuth.getInstance()



        binding.continueButton.setOnClickListener {

            var currentPage = binding.viewPager.currentItem
            pulseOnlyUp(it)

            //check if final item in page
            if(binding.continueButton.text == "Başla"){
                // This branch runs only after onPageSelected has set the label to "Başla" for
                // position 2 or higher, so that string must match in both places.
                val sharedPreferences = this.getSharedPreferences("User Info", Context.MODE_PRIVATE)
                val editor = sharedPreferences.edit()
                // firstOpen is written and applied before the login check, so it is saved on both
                // branches.
                editor.putBoolean("firstOpen",false)
                editor.apply()

                if(sharedPreferences.getBoolean("login",false)) {
                        // The Google client is built here only so its signOut can be called.
                        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                            .requestIdToken(getString(R.string.default_web_client_id))
                            .requestEmail()
                            .build()
                        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

                        mGoogleSignInClient.signOut()

                        // The app signs out of Google, Firebase and Facebook in turn, then clears
                        // the login flag, so this cleanup runs again only if login is set to true
                        // again.
                        auth.signOut()
                        LoginManager.getInstance().logOut()
                        editor.putBoolean("login", false)
                        editor.apply()

                        // Both branches open SignUpActivity without finishing this activity.
                        startActivity(Intent(this,SignUpActivity::class.java))


                }else{
                    startActivity(Intent(this,SignUpActivity::class.java))
                }
            }else{
                // Index 2 is the third and last page, so a click on page 1 moves to page 2, and
                // the listener then switches the label to "Başla".
                if(currentPage < 2) {
                    binding.viewPager.setCurrentItem(currentPage + 1, true)
                }
            }
        }

    }

    var viewListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener{
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Each case colours its own indicator black and the others gray_300. Any position past 1
        // falls into else.
        override fun onPageSelected(position: Int) {
            when(position){
                0->{
                    binding.continueButton.text = "Geç"
                    binding.item1.setTextColor(resources.getColor(R.color.black))
                    binding.item2.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item3.setTextColor(resources.getColor(R.color.gray_300))
                    binding.caption.text = "Yeni insanları keşfet"

                }
                1->{
                    binding.continueButton.text = "Geç"
                    binding.item1.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item2.setTextColor(resources.getColor(R.color.black))
                    binding.item3.setTextColor(resources.getColor(R.color.gray_300))
                    binding.caption.text = "Yakınındaki kişiler ile tanış"
                }
                else -> {
                    binding.continueButton.text = "Başla"
                    binding.item1.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item2.setTextColor(resources.getColor(R.color.gray_300))
                    binding.item3.setTextColor(resources.getColor(R.color.black))
                    binding.caption.text = "Eğlenceli sohbetler"
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }
}
