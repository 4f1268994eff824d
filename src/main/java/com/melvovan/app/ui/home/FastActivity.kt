/*
 * Shows a screen with five choice buttons and a cancel button. Each choice button pulses the
 * tapped view, opens PremiumPayActivity for a result with request code 100, and slides the new
 * screen in. Cancel hands the caller a RESULT_OK Intent naming SettingsActivity, then closes this
 * screen with a slide-out animation.
 */
package com.melvovan.app.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivityFastBinding
import com.melvovan.app.premium.PremiumPayActivity
import com.melvovan.app.settings.SettingsActivity

class FastActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any click listener can read it; reading it earlier throws.
     */
    private lateinit var binding: ActivityFastBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFastBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Every listener below uses this as the Context, the result sender and the screen to
        // finish.
        val activity = this

        // All five choice buttons share request code 100, so the returned result cannot tell which
        // one was tapped.
        binding.choose1.setOnClickListener {
            it.pulseOnlyUp()
            activity.startActivityForResult(
                Intent(
                    activity,
                    PremiumPayActivity::class.java  // 遷移先のActivityの名前
                ), 100
            )
            // Called right after the start call so it applies to that transition: the new screen
            // slides in and this one stays still.
            activity.overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        binding.choose2.setOnClickListener {
            it.pulseOnlyUp()
            activity.startActivityForResult(
                Intent(
                    activity,
                    PremiumPayActivity::class.java  // 遷移先のActivityの名前
                ), 100
            )
            activity.overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        binding.choose3.setOnClickListener {
            it.pulseOnlyUp()
            activity.startActivityForResult(
                Intent(
                    activity,
                    PremiumPayActivity::class.java  // 遷移先のActivityの名前
                ), 100
            )
            activity.overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        binding.choose4.setOnClickListener {
            it.pulseOnlyUp()
            activity.startActivityForResult(
                Intent(
                    activity,
                    PremiumPayActivity::class.java  // 遷移先のActivityの名前
                ), 100
            )
            activity.overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        binding.choose5.setOnClickListener {
            it.pulseOnlyUp()
            activity.startActivityForResult(
                Intent(
                    activity,
                    PremiumPayActivity::class.java  // 遷移先のActivityの名前
                ), 100
            )
            activity.overridePendingTransition(R.anim.slide_to_right, R.anim.no_slide)
        }
        // The Intent only names SettingsActivity and is handed back to the caller as result data;
        // nothing here starts that activity.
        binding.cancel.setOnClickListener {
            // 現在のアクティビティ（Activity A）から遷移先のアクティビティを指定
            activity.setResult(
                RESULT_OK,
                Intent(activity, SettingsActivity::class.java)
            )
            // setResult comes before finish so the caller receives the result; the animation call
            // then sets this screen's exit transition.
            activity.finish()
            activity.overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
        }

    }
}
