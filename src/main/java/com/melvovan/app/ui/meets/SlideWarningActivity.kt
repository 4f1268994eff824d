/*
 * Shows a warning screen with two actions. One opens PremiumPayActivity for a result under request
 * code 100 with a slide-in animation. The other reports RESULT_OK to the caller and closes. When
 * the payment screen returns, its result code and data are handed back to this screen's caller
 * before it closes, so the caller sees one result for the whole flow.
 */
package com.melvovan.app.ui.meets

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivitySlideWarningBinding
import com.melvovan.app.premium.PremiumPayActivity

class SlideWarningActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySlideWarningBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivitySlideWarningBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btn.setOnClickListener{
            pulseOnlyUp(it)
            val intent = Intent(this, PremiumPayActivity::class.java)
            // Tags the payment screen's launch with "slide" as its origin.
            intent.putExtra("fromPage","slide")
            // Request code 100 is the only one matched in onActivityResult below.
            startActivityForResult(intent,100)
            overridePendingTransition(R.anim.slide_to_right,R.anim.no_slide)
        }
        binding.after.setOnClickListener {
            pulseOnlyUp(it)
            val intent= Intent(this,MeetsFragment::class.java)
            val result = RESULT_OK
            // Sends RESULT_OK whatever else happened, so the caller cannot tell this exit from a
            // successful payment by the code alone.
            setResult(result,intent)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result from the premium screen finishes this activity and is passed on to the caller.
        when(requestCode){
            100->{
                setResult(resultCode, data)
                finish()
            }
        }
    }
}
