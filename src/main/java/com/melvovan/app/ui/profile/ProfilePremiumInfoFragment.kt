/*
 * Inflates a view with two buttons. btn opens PremiumPayActivity the same way the coin screen
 * opens its payment page: a fromPage extra of "profile", a result request through the host
 * activity and a slide transition. btn1 opens PremiumInfoActivity from the fragment itself, with
 * the default transition and no result expected, so that path does not trigger the request-100
 * handling.
 */
package com.melvovan.app.ui.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.asynctaskcoffee.cardstack.pulseOnlyUp
import com.melvovan.app.R
import com.melvovan.app.databinding.FragmentProfilePremiumInfoBinding
import com.melvovan.app.premium.PremiumInfoActivity
import com.melvovan.app.premium.PremiumPayActivity

class ProfilePremiumInfoFragment : Fragment() {

    private var _binding: FragmentProfilePremiumInfoBinding? = null
    /**
     * Non-null accessor for _binding; it throws if read before onCreateView has assigned it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentProfilePremiumInfoBinding.inflate(inflater, container, false)
        val root: View = binding.root

        binding.btn.setOnClickListener {
            it.pulseOnlyUp()
            val intent = Intent(activity as Activity, PremiumPayActivity::class.java)
            intent.putExtra("fromPage", "profile")
            // Started on the activity, which hands request 100 on to ProfileFragment to refresh.
            // The transition override must follow the start call directly to apply to it.
            requireActivity().startActivityForResult(intent, 100)
            (activity as Activity).overridePendingTransition(
                R.anim.slide_to_right,
                R.anim.no_slide
            )
        }

        binding.btn1.setOnClickListener {
            it.pulseOnlyUp()
            // Plain start with no request code, so returning from this screen delivers nothing to
            // the result handling.
            startActivity(Intent(activity as Activity, PremiumInfoActivity::class.java))
        }

        return root
    }
}
