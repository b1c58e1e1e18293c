/*
 * A custom ConstraintLayout that inflates the loyalty-points layout and, once attached, collects
 * draleniaPointsViewModel.state on a coroutine scope. Each state either hides the whole view,
 * shows a sign-up banner, or fills a points card with styled text. Callers assign the view model,
 * optionally supply an external scope, and then call setData or getCurrentPoints. Those calls send
 * intents whose results come back through the same collector. CurrentPoints results are cached in
 * a LiveData that suppresses repeat requests until detach clears it, and clicks and VIP status go
 * out through DraleniaPointViewClickListener.
 */
package com.q8.flowers.app.presentation.flowardpoints.ui.flowardview

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.request.loyalty.LoyaltyGardenRequestModel
import com.q8.flowers.app.core.data.response.loyalty.CurrentPointsResponse
import com.q8.flowers.app.core.utilities.Preferences
import com.q8.flowers.app.featureflag.FeatureFlag
import com.q8.flowers.app.featureflag.FeatureFlagEnabler
import com.q8.flowers.app.presentation.flowardpoints.architectureHelpers.intent.DraleniaPointsIntent
import com.q8.flowers.app.presentation.flowardpoints.architectureHelpers.viewstate.DraleniaPointsViewState
import com.q8.flowers.app.util.extentions.then
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import java.util.Locale

/**
 * Shows either the sign-up prompt or the loyalty points card, driven by the states of
 * draleniaPointsViewModel. The whole view is hidden on Idle and on either error state.
 */
class DraleniaPointsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), KoinComponent {

    /**
     * Must be assigned before onAttachedToWindow, because the collector launched there reads its
     * state flow, and setData and getCurrentPoints send to its intent channel; reading it earlier
     * throws.
     */
    lateinit var draleniaPointsViewModel: DraleniaPointsViewModel
    /**
     * Every call goes through a safe call, so events are dropped while this is null; detach clears
     * it only when no external scope was supplied.
     */
    var draleniaPointViewClickListener: DraleniaPointViewClickListener? = null
    /**
     * Holds whatever setData last received; it is sent with GetCurrentPoints and printed before
     * the redeemable balance, and stays empty until setData runs.
     */
    private var currency: String = ""
    /**
     * Supplied by the host; when set, onAttachedToWindow does not build an internal scope and
     * detach never cancels this one.
     */
    private var externalScope: CoroutineScope? = null
    /**
     * Created on attach only when externalScope is null, and cancelled and nulled on detach.
     */
    private var internalScope: CoroutineScope? = null
    /**
     * Kept separately so detach can stop the collector even when it runs on an external scope that
     * outlives this view.
     */
    private var stateJob: Job? = null
    /**
     * A null value means no CurrentPoints result is cached; replacing the instance through the
     * setter leaves observers of the old instance without later updates.
     */
    private var currentPointsResponse: MutableLiveData<CurrentPointsResponse> = MutableLiveData()

    init {
        // Attaching the layout's children to this view lets the lazy findViewById lookups below
        // resolve against them.
        inflate(context, R.layout.view_dralenia_points, this)
    }

    fun getInternalScope(): CoroutineScope? {
        return internalScope
    }

    fun setInternalScope(internalScope: CoroutineScope?) {
        this.internalScope = internalScope
    }

    fun getExternalScope(): CoroutineScope? {
        return externalScope
    }

    fun setExternalScope(externalScope: CoroutineScope?) {
        this.externalScope = externalScope
    }

    // The view's own scope takes precedence over one supplied from outside.
    private fun getScope(): CoroutineScope? {
        // Returns null when neither scope exists, for example if setData runs before attach with
        // no external scope; every launch in this class is then skipped without error.
        return internalScope ?: externalScope
    }


    /**
     * Each lookup runs on first access, which happens after init has inflated the layout, and is
     * cached from then on.
     */
    private val signUpForPointsView: View by lazy { findViewById<View>(R.id.signup_and_earn_layout) }
    private val loyaltyPointsView: View by lazy { findViewById<View>(R.id.dralenia_points_card_view) }
    private val signUpPoints: TextView by lazy { findViewById<TextView>(R.id.title_signup_earn_points_tv) }
    private val loggedInTotalPoints: TextView by lazy { findViewById<TextView>(R.id.loggedInTotalPoints) }
    private val pointsProgressBar: ProgressBar by lazy { findViewById<ProgressBar>(R.id.linearProgressBar) }
    private val redeemablePointsTextView: TextView by lazy { findViewById<TextView>(R.id.redeemable_points_tv) }
    private val pointsToGetVipTextView: TextView by lazy { findViewById<TextView>(R.id.points_to_get_vip_tv) }
    private val draleniaPointsIV: ImageView by lazy { findViewById<ImageView>(R.id.draleniaPointsIV) }
    private val flwPointsSignUpIV: ImageView by lazy { findViewById<ImageView>(R.id.flwPointsSignUpIV) }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // SupervisorJob keeps one failed child from cancelling the scope, and the Main dispatcher
        // is required because the collector writes to views.
        if (externalScope == null) {
            internalScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        }
        // Each attach launches a fresh collector; the previous one was cancelled in
        // onDetachedFromWindow.
        observeViewModel()
    }

    private fun observeViewModel() {
        // If no scope is available, nothing collects, stateJob stays null, and the view keeps its
        // inflated appearance.
        stateJob = getScope()?.launch {
            draleniaPointsViewModel.state.collect {
                // Loading leaves everything as the previous state set it.
                when (it) {
                    is DraleniaPointsViewState.Idle -> visibility = View.GONE
                    is DraleniaPointsViewState.Loading -> {
                    }
                    is DraleniaPointsViewState.SignUpForPoints -> {
                        visibility = View.VISIBLE
                        signUpForPointsView.visibility = View.VISIBLE
                        loyaltyPointsView.visibility = View.GONE
                        // The layout's default text is kept when the reward is zero or negative;
                        // for a reward of 500 the text becomes the sign_up_and_earn_points_500
                        // string, a space, then "500 " and the points string, with everything from
                        // "500" to the end in bold.
                        if (it.draleniaPointsSignupResponse.signupReward > 0) {

                            val spBalance = SpannableStringBuilder()
                            with(spBalance) {
                                append("${context.getString(R.string.sign_up_and_earn_points_500)} ")
                                // Recorded after the prefix and its trailing space, so only the
                                // number and the points word are bolded.
                                val start = length
                                append("${it.draleniaPointsSignupResponse.signupReward} ")

                                append(context.getString(R.string.points))
                                // SPAN_INCLUSIVE_EXCLUSIVE means text later inserted at the span
                                // start would be bolded but text appended at its end would not.
                                setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    start,
                                    length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                            val text = SpannedString(spBalance)
                            // The SpannedString is an immutable copy, so the builder cannot alter
                            // what the TextView holds.
                            signUpPoints.text = text
                        }

                        // Reassigned on every SignUpForPoints emission, replacing the previous
                        // listener.
                        signUpForPointsView.setOnClickListener {
                            draleniaPointViewClickListener?.onSignUpClick()
                        }

                        // Chooses the language-specific white logo for the banner.
                        if (Preferences.isArabic()) {
                            flwPointsSignUpIV.setImageResource(R.drawable.ic_dralenia_points_white_ar)
                        } else {
                            flwPointsSignUpIV.setImageResource(R.drawable.ic_dralenia_points_white_en)
                        }

                    }
                    is DraleniaPointsViewState.SignUpForError -> {
                        visibility = View.GONE
                    }
                    is DraleniaPointsViewState.LoyaltyPoints -> {
                        // Captured in a local so the click listener set at the end of this branch
                        // reports this emission's VIP status.
                        val draleniaPointsResponse = it.draleniaPointsResponse

                        visibility = View.VISIBLE
                        loyaltyPointsView.visibility = View.VISIBLE
                        signUpForPointsView.visibility = View.GONE
                        // Locale.ENGLISH keeps the number's digits in ASCII form regardless of the
                        // device locale.
                        loggedInTotalPoints.text = String.format(
                            Locale.ENGLISH,
                            context.getString(R.string.your_total_points),
                            it.draleniaPointsResponse.allTimePoints
                        )

                        // When showCountdown is false, the progress bar keeps whatever visibility
                        // and progress an earlier emission or the layout gave it.
                        if (it.draleniaPointsResponse.showCountdown) {
                            // The second argument is true, passed with the feature flag.
                            val value = FeatureFlagEnabler.isFeatureEnabled(
                                FeatureFlag.SHOW_LOYALTY_POINTS_PROGRESS_BAR_HOME,
                                true
                            )

                            if (value) {
                                pointsProgressBar.visibility = View.VISIBLE
                            } else if (!value) {
                                pointsProgressBar.visibility = View.GONE
                            }
                            // The animated setProgress(int, boolean) overload only exists from API
                            // 24 (N), so older devices use the plain setter.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                pointsProgressBar.setProgress(
                                    it.draleniaPointsResponse.percentage.toInt(),
                                    true
                                )
                            } else {
                                pointsProgressBar.setProgress(it.draleniaPointsResponse.percentage.toInt())
                            }

                        }

                        // Fired on every LoyaltyPoints emission, before either VIP branch runs.
                        draleniaPointViewClickListener?.onShowVipView(it.draleniaPointsResponse.isVIP)

                        // The VIP path hides the progress bar even if the countdown block above
                        // just showed it, and stores the VIP flag in Preferences.
                        if (it.draleniaPointsResponse.isVIP) {
                            draleniaPointsIV.setImageResource(R.drawable.ic_dralenia_vip)
                            Preferences.setUserIsVIP(true)
                            redeemablePointsTextView.visibility = View.GONE
                            pointsProgressBar.visibility = View.GONE
                            pointsToGetVipTextView.visibility = View.VISIBLE

                            pointsToGetVipTextView.text =
                                context.getString(R.string.see_the_benefits_you_can_get)

                        } else {
                            Preferences.setUserIsVIP(false)
                            draleniaPointsIV.setImageResource(R.drawable.ic_dralenia_points)

                            // Both conditions must hold; a redeemable account with a zero balance
                            // falls through to the countdown-or-learn-more path.
                            if (it.draleniaPointsResponse.isRedeemable && it.draleniaPointsResponse.redeemableBalance > 0) {
                                redeemablePointsTextView.visibility = View.VISIBLE
                                pointsToGetVipTextView.visibility = View.GONE

                                // Inclusive range: 1500 and 2999 show the unlock-VIP message,
                                // while 1499 or 3000 show the redeem-balance message.
                                if (it.draleniaPointsResponse.allTimePoints in 1500..2999) {

                                    val builder = SpannableStringBuilder()
                                    with(builder) {
                                        builder.append("${context.getString(R.string.earn)} ")
                                        val pointsStart = builder.length
                                        builder.append("${it.draleniaPointsResponse.remainingPoints} ")
                                        // Bolds only the remaining-points number and its trailing
                                        // space.
                                        builder.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            pointsStart,
                                            builder.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        builder.append(context.getString(R.string.points_more_to_unlock_dralenia_vip) + " ")
                                        val vipStart = builder.length
                                        builder.append(context.getString(R.string.dralenia_vip_title) + ". ")
                                        // Bolds the VIP title and the ". " after it; the trailing
                                        // learn-more sentence stays regular.
                                        builder.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            vipStart,
                                            builder.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )

                                        builder.append(context.getString(R.string.learn_more_about_dralenia_points_here))
                                    }

                                    val text = SpannedString(builder)
                                    redeemablePointsTextView.text = text

                                } else {

                                    val builder = SpannableStringBuilder()
                                    with(builder) {
                                        builder.append("${context.getString(R.string.redeem_your_points)} ")
                                        val balanceStart = builder.length


                                        // The bold span covers the currency, the balance and a
                                        // trailing space; with currency "X" and balance 5 the bold
                                        // part is "X 5 ".
                                        builder.append("${currency} ${it.draleniaPointsResponse.redeemableBalance} ")
                                        builder.setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            balanceStart,
                                            builder.length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                    val text = SpannedString(builder)
                                    redeemablePointsTextView.text = text

                                }

                            } else {
                                // Without a redeemable balance, a countdown gets the same
                                // unlock-VIP message as the 1500..2999 case above.
                                if (it.draleniaPointsResponse.showCountdown) {

                                    val text = SpannableStringBuilder().apply {
                                        append("${context.getString(R.string.earn)} ")
                                        val pointsStart = length
                                        append("${it.draleniaPointsResponse.remainingPoints} ")
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            pointsStart,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        append(context.getString(R.string.points_more_to_unlock_dralenia_vip) + " ")
                                        val vipStart = length
                                        append(context.getString(R.string.dralenia_vip_title) + ". ")
                                        setSpan(
                                            StyleSpan(Typeface.BOLD),
                                            vipStart,
                                            length,
                                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                        append(context.getString(R.string.learn_more_about_dralenia_points_here))
                                    }


                                    val s = SpannedString(text)
                                    redeemablePointsTextView.text = s
                                    redeemablePointsTextView.visibility = View.VISIBLE
                                    pointsToGetVipTextView.visibility = View.GONE
                                } else {
                                    // With neither a balance nor a countdown, only the learn-more
                                    // sentence is shown, in the VIP text view.
                                    redeemablePointsTextView.visibility = View.GONE
                                    pointsToGetVipTextView.visibility = View.VISIBLE
                                    pointsToGetVipTextView.text =
                                        context.getString(R.string.learn_more_about_dralenia_points_here)
                                }
                            }
                        }


                        // The then extension plus the elvis operator passes VIP's userTypeValue
                        // when isVIP holds, and falls back to NORMAL's userTypeValue when then
                        // yields null.
                        loyaltyPointsView.setOnClickListener {
                            draleniaPointViewClickListener?.onLoggedInClick(
                                draleniaPointsResponse.isVIP.then(
                                    LoyaltyGardenRequestModel.UserType.VIP.userTypeValue
                                ) ?: LoyaltyGardenRequestModel.UserType.NORMAL.userTypeValue
                            )
                        }
                    }
                    is DraleniaPointsViewState.LoyaltyPointsError -> {
                        visibility = View.GONE
                    }

                    is DraleniaPointsViewState.CurrentPoints -> {
                        // Caching a non-null value makes later getCurrentPoints calls skip their
                        // request.
                        currentPointsResponse.value = it.currenntDraleniaPointsResponse
                    }

                    is DraleniaPointsViewState.CurrentPointsError -> Unit
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling the collector here matters when it runs on an external scope, which is not
        // cancelled below.
        stateJob?.cancel()
        stateJob = null
        internalScope?.cancel()
        // Nulling it lets the next attach build a fresh scope, because a cancelled scope would
        // refuse new launches.
        internalScope = null
        // With an external scope the host keeps its listener across detach and reattach.
        if (externalScope == null) {
            draleniaPointViewClickListener = null
        }

        // Clearing the cache makes a reattached view request current points again.
        clearCurrentPoint()

    }

    /**
     * send is a suspend call, so each intent goes out from a launched coroutine; the matching
     * SignUpForPoints or LoyaltyPoints state returns through the collector started in
     * onAttachedToWindow.
     */
    fun setData(isLoggedIn: Boolean, currency: String) {
        // Stored before sending, so later GetCurrentPoints requests and the redeemable-balance
        // text use the same currency.
        this.currency = currency
        if (isLoggedIn) {

            getScope()?.launch {
                draleniaPointsViewModel.draleniaPointsIntent.send(
                    DraleniaPointsIntent.GetDraleniaPointsData(currency)
                )
            }
        } else if (!isLoggedIn) {
            getScope()?.launch {
                draleniaPointsViewModel.draleniaPointsIntent.send(
                    DraleniaPointsIntent.GetDraleniaPointsForSignup
                )
            }
        }
    }

    /**
     * Sends a request only while no CurrentPoints result is cached, and the answer arrives as a
     * CurrentPoints state.
     */
    fun getCurrentPoints() {
        if (currentPointsResponse.value == null) {
            getScope()?.launch {
                draleniaPointsViewModel.draleniaPointsIntent.send(
                    DraleniaPointsIntent.GetCurrentPoints(currency)
                )
            }
        }

    }

    fun clearCurrentPoint() {
        // LiveData's value setter must run on the main thread, which holds when this is called
        // from onDetachedFromWindow.
        currentPointsResponse.value = null
    }

    fun getCurrentPointsResponse() = currentPointsResponse
    /**
     * Lets a host share one LiveData across views; later CurrentPoints results are written into
     * the supplied instance.
     */
    fun setCurrentPointsResponse(currentPointsResponse: MutableLiveData<CurrentPointsResponse>) {
        this.currentPointsResponse = currentPointsResponse
    }

    /**
     * onSignUpClick comes from the sign-up banner, onLoggedInClick from the points card with a
     * user-type value, and onShowVipView on each LoyaltyPoints state.
     */
    interface DraleniaPointViewClickListener {

        fun onSignUpClick()
        fun onLoggedInClick(userType: Int)
        fun onShowVipView(isVip:Boolean)
    }
}
