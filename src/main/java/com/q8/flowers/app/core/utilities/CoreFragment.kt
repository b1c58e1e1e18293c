/*
 * Fragment base that gives subclasses its activity's progress indicator and a one-call activity
 * launch.
 */
package com.q8.flowers.app.core.utilities

import android.content.Intent
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment with the screen-wide loading indicator of its activity.
 */
open class CoreFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId) {

    /**
     * Built on the first start or stop, which needs the fragment attached, as requireActivity
     * throws otherwise.
     */
    private val progressIndicator by lazy { ProgressIndicatorHelper(requireActivity()) }

    fun startIndicator() = progressIndicator.start()

    fun stopIndicator() = progressIndicator.stop()

    fun Launch(destination: Class<*>) = startActivity(Intent(requireContext(), destination))
}
