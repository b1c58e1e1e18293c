/*
 * Screen that asks the user to confirm turning on premium mode. The confirm button saves the
 * premium flag in Preferences and restarts the app, while the toolbar's back frame closes the
 * screen. The title shows the waiting list string, and in Arabic the back arrow is mirrored
 * horizontally.
 */
package com.q8.flowers.app.premium.views.home

import android.os.Bundle
import android.view.View

import com.q8.flowers.app.R
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.PremiumValidationConfirmVcBinding

import kotlin.LazyThreadSafetyMode

class PremiumValidationConfirmVC : CoreVC(), View.OnClickListener {

    /**
     * Inflated once on first access, which is setContentView in onCreate, so later reads reuse the
     * same views.
     */
    private val binding: PremiumValidationConfirmVcBinding by lazy(LazyThreadSafetyMode.NONE) {
        PremiumValidationConfirmVcBinding.inflate(
            layoutInflater
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initClickListener()
        initToolbar()
    }

    private fun initToolbar() {
        binding.titleTV.text = resources.getString(R.string.waiting_list)
        if (Preferences.isArabic()) {
            binding.toolbarLayout.backArrowDark.scaleX = -1f
        } else {
            binding.toolbarLayout.backArrowDark.rotationX = 1f
        }
    }

    private fun initClickListener() {
        binding.toolbarLayout.frameLayout3.setOnClickListener(this)
        binding.confirmBtn.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.frameLayout3 -> {
                finishActivity()
            }
            R.id.confirmBtn -> {
                enablePremium()
            }
        }
    }

    private fun enablePremium() {
        // The flag is stored before the restart so the restarted app can read it.
        Preferences.setEnablePremium(true)
        restartApp()
    }
}
