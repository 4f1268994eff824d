/*
 * Shows an intro slider of three cards that advances on its own, and opens the sign-up or sign-in
 * screen. A main-looper Handler reposts a runnable every 2000 ms, which moves currentIndex forward
 * and wraps it back to 0. The page listener recolors three indicator views each time a page is
 * selected. onDestroy clears pending posts so the runnable stops.
 */
package com.melvovan.app.start.login

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.coin.CoinInfoAdapter
import com.melvovan.app.coin.CoinInfoModel
import com.melvovan.app.databinding.ActivityStartBinding

class StartActivity : AppCompatActivity() {
    private lateinit var binding: ActivityStartBinding
    /**
     * Counts only the pages set by the runnable. Manual swipes do not change it, so the timer
     * continues from its own count.
     */
    private var currentIndex=0
    lateinit var sliderAdapter: CoinInfoAdapter
    lateinit var sliderList:ArrayList<CoinInfoModel>
    private val sliderHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The three cards. onPageSelected assumes exactly three pages, since any position from 2
        // upward highlights item3.
        sliderList= ArrayList()
        sliderList.add(CoinInfoModel(
            R.drawable.ic_sell_coin_2,
            "Yeni Arkadaşlıklar",
            "Arkadaşlık dünyasında yeni bir başlangıç yapın. Keyifli sohbetler ve anlamlı ilişkiler için doğru adres Melvovan!"
        ))
        sliderList.add(CoinInfoModel(
            R.drawable.ic_sell_coin_3,
            "Herkes Burada",
            "Sohbetle dünyanızı genişletin. Hemen kayıt ol ve yeni insanlarla tanış!"
        ))
        sliderList.add(CoinInfoModel(
            R.drawable.ic_sell_coin_4,
            "Yeni Başlangıçlar",
            "Arkadaşlık ve sohbetin keyfini çıkarın. Size uygun profilleri seçerek sohbetin tadını çıkartın!"
        ))
        sliderAdapter=CoinInfoAdapter(sliderList,this)
        binding.viewPager.adapter=sliderAdapter
        binding.viewPager.addOnPageChangeListener(viewListener)
        val runnable = object : Runnable {
            override fun run() {
                // With size 3, currentIndex 2 gives 3 >= 3, which resets to 0. Starting from 0 it
                // becomes 1.
                if(currentIndex+1>=sliderList.size){
                    currentIndex=0
                }else{
                    currentIndex+=1
                }
                binding.viewPager.setCurrentItem(currentIndex)
                // The runnable reposts itself, so it keeps running until onDestroy removes it.
                sliderHandler.postDelayed(this, 2000)
            }
        }
        // The first advance happens after 2 s, so page 0 stays visible for that long first.
        sliderHandler.postDelayed(runnable, 2000)

        binding.signUpBtn.setOnClickListener {
            it.pulseOnlyUp()
            val i=Intent(this@StartActivity,SignUpActivity::class.java)
            startActivity(i)
        }
        binding.signInBtn.setOnClickListener {
            it.pulseOnlyUp()
            val i=Intent(this@StartActivity,SignInActivity::class.java)
            startActivity(i)
        }
    }
    override fun onDestroy() {
        // Passing a null token removes every pending callback and message, which stops the
        // self-reposting runnable.
        sliderHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
    /**
     * Created during construction, before onCreate, but it only reads binding inside callbacks,
     * and binding is set by then.
     */
    var viewListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        // Highlights in dark_blue the indicator that matches the position and sets the other two
        // to gray_300.
        override fun onPageSelected(position: Int) {
            // dot Indicator Control
            when(position){
                0->{
                    binding.item1.setBackgroundColor(resources.getColor(R.color.dark_blue))
                    binding.item2.setBackgroundColor(resources.getColor(R.color.gray_300))
                    binding.item3.setBackgroundColor(resources.getColor(R.color.gray_300))
                }
                1->{
                    binding.item1.setBackgroundColor(resources.getColor(R.color.gray_300))
                    binding.item2.setBackgroundColor(resources.getColor(R.color.dark_blue))
                    binding.item3.setBackgroundColor(resources.getColor(R.color.gray_300))
                }
                else->{
                    binding.item1.setBackgroundColor(resources.getColor(R.color.gray_300))
                    binding.item2.setBackgroundColor(resources.getColor(R.color.gray_300))
                    binding.item3.setBackgroundColor(resources.getColor(R.color.dark_blue))
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }
}
