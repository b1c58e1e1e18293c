package com.q8.flowers.app.core.utilities

import androidx.fragment.app.Fragment

/**
 * The view side of the presenters' contracts. By default the indicator is the progress of the
 * CoreVC the view is, or is shown in.
 */
interface CoreContractView {
    fun showIndicator() {
        coreVC()?.showProgress()
    }

    fun hideIndicator() {
        coreVC()?.hideProgress()
    }
}

private fun CoreContractView.coreVC(): CoreVC? = this as? CoreVC ?: (this as? Fragment)?.activity as? CoreVC
