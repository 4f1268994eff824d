package com.melvovan.app.premium

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.melvovan.app.R
import com.melvovan.app.databinding.ActivityPremiumInfoBinding

/**
 * "Why premium": what premium opens. Its button goes to the paywall, or back to it when the
 * paywall opened this page (extra "from" = "premium").
 */
class PremiumInfoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPremiumInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.returnToBack.setOnClickListener {
            finish()
            overridePendingTransition(R.anim.no_slide, R.anim.slide_to_left)
        }
        binding.btn.setOnClickListener {
            if (intent.getStringExtra("from") != "premium") {
                startActivity(Intent(this, PremiumPayActivity::class.java))
            }
            finish()
        }
    }
}
