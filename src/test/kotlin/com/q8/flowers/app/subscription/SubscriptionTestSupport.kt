package com.q8.flowers.app.subscription

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.q8.flowers.app.MainActivity
import com.q8.flowers.app.R
import com.q8.flowers.app.home.HomeTestSupport
import com.q8.flowers.app.home.poll
import com.q8.flowers.app.home.waitUntil
import com.q8.flowers.app.util.ConstantMember

/** Home's stand-in and steps, and the subscription screens inside MainActivity's nav graph. */
abstract class SubscriptionTestSupport : HomeTestSupport() {

    /** MainActivity as Home's subscription tile opens it. */
    fun openLanding(): MainActivity = open(MainActivity::class.java, MainActivity.createIntent(app, ConstantMember.NAV_SUB_LANDING))

    /** The screen the nav graph shows, once it is [T]. */
    inline fun <reified T : Fragment> MainActivity.screen(): T {
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return poll(15_000) { host.childFragmentManager.primaryNavigationFragment as? T } ?: error("${T::class.simpleName} not shown")
    }

    /** The row at [position] of [list] once it is laid out. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }
}
