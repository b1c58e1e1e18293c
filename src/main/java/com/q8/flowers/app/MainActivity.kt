/*
 * Hosts the checkout navigation graph and records where it was launched from. onCreate applies the
 * premium theme when enabled, inflates the layout, and starts the graph at blankFragment. It then
 * reads the intent extras that createIntent writes.
 */
package com.q8.flowers.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.q8.flowers.app.core.utilities.CoreVC
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.databinding.ActivityMainBinding
import com.q8.flowers.app.util.ConstantMember
import kotlin.LazyThreadSafetyMode

open class MainActivity : CoreVC(), Thread.UncaughtExceptionHandler {

    /**
     * Created without locking on first access, which is the setContentView call in onCreate.
     */
    internal val binding by lazy(mode = LazyThreadSafetyMode.NONE) {
        ActivityMainBinding.inflate(layoutInflater)
    }
    private var navControl: NavController? = null

    var mItemBundleFlagName: String = ""
    var mFromWhereComeToSubscriptionDetailsKey: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so the views inflate with it.
        if (Preferences.isPremiumEnabled())
            setTheme(R.style.myPremiumTheme);
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupCheckoutNavigationComponent()
        initData()

    }

    private fun initData() {
        val mBundle = intent.extras
        if (mBundle != null) {
            try {
                navigateToDestinationVC(mBundle)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun navigateToDestinationVC(mBundle: Bundle) {
        // Only one field is set: WHERE_DO_I_COME wins when both keys are present.
        if (mBundle.containsKey(ConstantMember.WHERE_DO_I_COME)) {
            mItemBundleFlagName = mBundle.getString(ConstantMember.WHERE_DO_I_COME)!!
        } else if (mBundle.containsKey("from_where come_to_subscription_details")) {
            mFromWhereComeToSubscriptionDetailsKey =
                mBundle.getString("from_where come_to_subscription_details")!!
        }
    }

    @SuppressLint("RestrictedApi")
    private fun setupCheckoutNavigationComponent() {
        val navHostFragment: Fragment? =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // Stays null if the layout has no nav_host_fragment, and then no graph is set.
        navControl = navHostFragment?.let { NavHostFragment.findNavController(it) }
        navControl?.let { it ->
            val graph = it.navInflater.inflate(R.navigation.nav_graph)
            // The start destination is changed before assigning the graph, because assigning it
            // navigates to that start destination.
            graph.setStartDestination(R.id.blankFragment)
            it.graph = graph
        }
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        e.message
    }

    override fun finish() {
        super.finish()
        // Plays the exit animation for this activity as it finishes.
        overridePendingTransition(
            R.anim.nothing,
            R.anim.slide_out_left
        )
    }

    companion object {

        fun createIntent(context: Context, whereDoICome: String): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(ConstantMember.WHERE_DO_I_COME, whereDoICome)
            return intent
        }
    }
}
