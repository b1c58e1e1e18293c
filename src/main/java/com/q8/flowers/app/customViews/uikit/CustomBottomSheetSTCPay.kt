/*
 * Collects a mobile number and sends a payment request for orderId through
 * PaymentRemoteDataSource. If the server accepts it, the sheet polls that order's status every
 * 2000 ms until the server reports success. The button and the keyboard's Done action both lead to
 * requestSTCPay, which hides the content and shows the loading layout. On a positive status,
 * callRepeatThis starts a Timer whose ticks post to a Handler, so each getSTCStatus call starts
 * from the Handler's looper rather than the Timer thread. A successful poll stops the timer, posts
 * STC_FINISHED_RESULT to the parent fragment manager and dismisses the dialog, and onDismiss also
 * stops the timer.
 */
package com.q8.flowers.app.customViews.uikit

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.q8.flowers.app.R
import com.q8.flowers.app.core.data.response.payment.STCResponse
import com.q8.flowers.app.core.domain.dataSource.PaymentRemoteDataSource
import com.q8.flowers.app.core.utilities.Preferences

import java.util.Timer
import java.util.TimerTask

import org.json.JSONObject
import org.koin.android.ext.android.inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Bottom sheet that sends an STC Pay request for orderId and then polls its status. The listener
 * is told on every dismissal. One the framework restores has no listener and closes at once.
 */
class CustomBottomSheetSTCPay(private val stcPopupListener: STCPopupListener? = null) :
    BottomSheetDialogFragment() {
    var closeButton: TextView? = null
    var txtPhoneNumber: EditText? = null
    var btnPay: AppCompatTextView? = null
    var loadingLayout: ConstraintLayout? = null
    var contentLayout: LinearLayout? = null
    var errorTV: TextView? = null
    var isFromWallet = false
    var orderId = 0
    private val paymentRemoteDataSource: PaymentRemoteDataSource by inject()
    var noteForFwd: String? = ""
    /**
     * Bound to the looper of the thread that constructs the fragment; callRepeatThis posts its
     * ticks through it.
     */
    private val handler: Handler = Handler()
    /**
     * Non-null only while polling; getSTCStatus ignores a success that arrives after stopTimer has
     * cleared it.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Incremented once per poll tick.
     */
    var count = 0

    interface STCPopupListener {
        fun onDismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
        if (savedInstanceState != null) dismiss()

    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        @SuppressLint("RestrictedApi") val contentView: View =
            View.inflate(context, R.layout.custom_bottom_sheet_stc_pay, null)
        dialog.setContentView(contentView)
        loadControl(contentView)
        // The inflated view's parent is the bottom-sheet container inside a CoordinatorLayout, and
        // its layout params carry the sheet's behavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        behavior = params.behavior
        (contentView.parent as View).setBackgroundColor(resources.getColor(android.R.color.transparent))
        if (behavior is BottomSheetBehavior<*>) {
            (behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
            (behavior as BottomSheetBehavior<*>).setBottomSheetCallback(mBottomSheetBehaviorCallback)
        }
        // Resizes the window when the keyboard opens so the phone field stays on screen.
        this.dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        txtPhoneNumber!!.requestFocus()
        // arguments!! throws if the fragment was built without arguments; a missing "orderId" key
        // reads as 0.
        arguments!!.apply {
            isFromWallet = getBoolean("PUSHSHOWCART")
            noteForFwd = getString("noteForDralenia")
            orderId = getInt("orderId")
        }
        txtPhoneNumber!!.setText(Preferences.getUserObj().phone)

        btnPay!!.setOnClickListener {
            // Only an empty field is rejected; any other text, whitespace included, is sent as is.
            if (txtPhoneNumber!!.text.toString().length == 0) {
                showAlert("Please enter Mobile number")
            } else {
                requestSTCPay(txtPhoneNumber!!.text.toString())
            }
        }

        // onDismiss calls stopTimer again, which then does nothing because timer is already null.
        closeButton!!.setOnClickListener {
            stopTimer()
            this.dialog!!.dismiss()
        }
        // Done mirrors the Pay button; returning true consumes the action, while other actions
        // return false and keep the default handling.
        txtPhoneNumber!!.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (txtPhoneNumber!!.text.toString().length == 0) {
                    showAlert("Please enter Mobile number")
                } else {
                    requestSTCPay(txtPhoneNumber!!.text.toString())
                }
                return@OnEditorActionListener true
            }
            false
        })
    }


    private fun loadControl(contentView: View) {
        closeButton = contentView.findViewById(R.id.cancelBtn)
        txtPhoneNumber = contentView.findViewById(R.id.txtPhoneNumber)
        btnPay = contentView.findViewById(R.id.btnPay)
        loadingLayout = contentView.findViewById(R.id.loadingLayout)
        contentLayout = contentView.findViewById(R.id.contentLayout)
        errorTV = contentView.findViewById(R.id.errorTV)
    }

    /**
     * Set in setupDialog; the callback casts it to BottomSheetBehavior, which holds because the
     * callback is registered only when it is one.
     */
    var behavior: CoordinatorLayout.Behavior<*>? = null
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss()
                }
                // Any drag snaps the sheet back to expanded, so the sheet closes through the
                // cancel button or a dismiss rather than by swiping.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    (behavior as BottomSheetBehavior<*>).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

    /**
     * Hides the form during the request; every failure path shows the form again and hides the
     * loading layout.
     */
    private fun requestSTCPay(
        phoneNumber: String
    ) {

        loadingLayout!!.visibility = View.VISIBLE
        loadingLayout!!.visibility = View.VISIBLE
        contentLayout!!.visibility = View.GONE;

        paymentRemoteDataSource.sendSTCRequest(
            orderId,
            phoneNumber,
            noteForFwd?:"",
            isFromWallet,
            object : Callback<STCResponse> {
                override fun onResponse(
                    call: Call<STCResponse>,
                    response: Response<STCResponse>
                ) {
                    // Retrofit gives a null body for a non-2xx reply, so the else branch reads the
                    // message from the error body instead.
                    if (response.body() != null) {
                        if (response.body()!!.isStatus) {
                            contentLayout!!.visibility = View.GONE;
                            loadingLayout!!.visibility = View.VISIBLE
                            // The loading layout stays visible while status polling runs.
                            callRepeatThis()
                        } else {
                            contentLayout!!.visibility = View.VISIBLE;
                            errorTV!!.visibility = View.GONE
                            showAlert(response.body()!!.message)
                            errorTV!!.text = response.body()!!.message
                            loadingLayout!!.visibility = View.GONE
                        }

                    } else {
                        try {
                            // A missing error body, non-JSON text or a missing "message" key all
                            // land in the catch and show a toast.
                            val obj = JSONObject(response.errorBody()!!.string())
                            showAlert(obj.getString("message"))
                            errorTV!!.text = obj.getString("message")


                        } catch (e: Exception) {
                            Toast.makeText(context, e.message, Toast.LENGTH_LONG)
                                .show()
                        }
                        contentLayout!!.visibility = View.VISIBLE;
                        errorTV!!.visibility = View.GONE
                        loadingLayout!!.visibility = View.GONE
                    }

                }

                // Transport failure such as no network; the form returns so the user can retry.
                override fun onFailure(call: Call<STCResponse>, t: Throwable) {
                    contentLayout!!.visibility = View.VISIBLE
                    loadingLayout!!.visibility = View.GONE
                    Toast.makeText(context, t.message, Toast.LENGTH_LONG).show()
                }
            }
        )
    }


    /**
     * Failed calls and negative statuses are ignored, and the next tick tries again. isAdded keeps
     * parentFragmentManager from being used once the fragment is detached.
     */
    private fun getSTCStatus() {
        paymentRemoteDataSource.getSTCStatus(
            orderId,
            object : Callback<STCResponse> {
                override fun onResponse(
                    call: Call<STCResponse>,
                    response: Response<STCResponse>
                ) {
                    if (response.body() != null) {
                        if (response.body()!!.isStatus && timer != null && isAdded) {
                            stopTimer()
                            parentFragmentManager.setFragmentResult(STC_FINISHED_RESULT, Bundle())
                            dialog!!.dismiss()
                        }
                    }
                }

                override fun onFailure(call: Call<STCResponse>, t: Throwable) {
                }
            }
        )
    }

    /**
     * Delay 0 then period 2000 ms: the first poll runs at once, then at 2 s, 4 s and so on, so
     * about 6 polls in the first 10 seconds.
     */
    private fun callRepeatThis() {

        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // post a runnable to the handler
                handler.post(Runnable {
                    run {
                        count++
                        getSTCStatus()
                    }
                })
            }
        }
        timer!!.schedule(timerTask, 0, 2000)


    }

    /**
     * cancel stops future ticks and purge drops the cancelled task from the queue.
     */
    private fun stopTimer() {
        if (timer != null) {
            timer!!.cancel()
            timer!!.purge()
            timer = null
        }
    }


    /**
     * Skips super, so no dialog state is written; a restored instance is dismissed in onCreate
     * anyway.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //nothing to do
    }

    /**
     * requireContext throws if the fragment is no longer attached when an error arrives.
     */
    private fun showAlert(msg: String) {
        val builder = AlertDialog.Builder(requireContext(), R.style.CustomAlertDialog).create()
        builder.setTitle("")
        builder.setMessage(msg)
        builder.setButton(DialogInterface.BUTTON_NEUTRAL, "OK") { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * Covers every way the dialog closes (cancel button, hidden sheet or success), so polling
     * never outlives the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        stopTimer()
        stcPopupListener?.onDismiss()
    }

    companion object {
        /**
         * Fragment-result key posted with an empty Bundle once the payment status is positive.
         */
        const val STC_FINISHED_RESULT = "STC_FINISHED_RESULT"
    }
}
