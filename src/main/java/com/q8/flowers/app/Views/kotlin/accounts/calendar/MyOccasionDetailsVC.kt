/*
 * Shows one saved occasion passed in through the launching intent: banner and icon images, name,
 * date, type name and a greeting built from the stored user's full name. onCreate sets the content
 * view, then the theme, toolbar and data in that order, so the toolbar's placeholder title is
 * replaced once the occasion is read. The shop button opens the product list, and a screen view is
 * tracked.
 */
package com.q8.flowers.app.Views.kotlin.accounts.calendar

import android.graphics.Point
import android.os.Bundle
import com.dralenia.marketinganalytics.AnalyticsManager
import com.google.android.material.appbar.AppBarLayout
import com.q8.flowers.app.R
import com.q8.flowers.app.Views.TabBarSetup.ProductList.ProductsListVC
import com.q8.flowers.app.core.data.response.calendar.CalendarResponse
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.ActivityMyOccasionDetailBinding
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.util.GlideHelper

class MyOccasionDetailsVC : CoreVC() {
    private val binding: ActivityMyOccasionDetailBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityMyOccasionDetailBinding.inflate(layoutInflater) }
    var screenHeight = 500
    var isEdit = false
    /**
     * Holds an empty default until initData replaces it with the intent's object.
     */
    private var calendarObj: CalendarResponse = CalendarResponse()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setTheme()
        initToolbar()
        initData()
        binding.shopNowBtn.setOnClickListener {
            val intent = ProductsListVC.createIntent(this, "")
            launch(intent)
        }
        AnalyticsManager.Segment.trackScreenView(
            this,
            "My Occasion Details Screen",
            FeatureFlagEnabler.isFeatureEnabled(
                FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER
            )
        )
    }

    private fun initToolbar() {
        getScreenSize()
        // Show the toolbar only once the app bar is fully collapsed
        (binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            run {
                // A fully collapsed bar gives zero here, e.g. offset -300 with range 300; at -299
                // the toolbar stays fully transparent, with no fading in between.
                if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0)
                    binding.toolbar.alpha = 1.0f
                else
                    binding.toolbar.alpha = 0.0f
            }
        }
                ))
        // Placeholder title only; setData overwrites it with the occasion name because initData
        // runs after initToolbar.
        binding.tbTitleTV.text = "Birthday"
        binding.backArrow.setOnClickListener { finishActivity() }
        binding.backBtnIv.setOnClickListener { finishActivity() }
    }

    private fun getScreenSize() {
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        val width = size.x
        // Stores 65% of the display height, e.g. a 2000 px tall display gives 1300.
        screenHeight = (size.y * 0.65).toInt()
        // The banner height is set to the display width, e.g. 1080 px wide gives a 1080 px tall
        // banner.
        binding.calendarBannerIV.layoutParams.height = (width)
    }

    private fun initData() {
        // A missing or wrong-typed "CALENDAROBJ" extra becomes null here and the non-null
        // assertion throws.
        calendarObj = (intent.getSerializableExtra("CALENDAROBJ") as? CalendarResponse)!!
        // Defaults to false when the launching intent has no "ISEDIT" extra.
        isEdit = intent.getBooleanExtra("ISEDIT", false)
        binding.descTV.text =
            resources.getString(R.string.hi_) + ", " + Preferences.getUserObj().fullName + "! " + resources.getString(
                R.string.occasion_msg
            )
        setData()
    }

    private fun setData() {
        GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
            this,
            calendarObj.type.bannerString,
            binding.calendarBannerIV
        )
        GlideHelper.showImageWithCenterCropAndRequestOptionsWithListner(
            this,
            calendarObj.type.icon,
            binding.occasionImage
        )
        binding.tbTitleTV.text = calendarObj.name
        binding.dateView.setData(calendarObj.dateEditFormat)
        binding.occasionNameTV.text = calendarObj.name
        binding.occasionDescTV.text = calendarObj.type.nameString
    }
}
