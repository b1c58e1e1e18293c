/*
 * Runs a payment for one order from a bottom sheet. It reads the order and options from the
 * arguments, takes a phone number and sends the payment request, then checks the payment status on
 * the main thread. The Handler and the statusCheck Runnable drive the checking: each status reply
 * either posts the finished result and dismisses the sheet, or posts statusCheck again after 2
 * seconds. onDestroyView removes any check still queued. requireArguments means the sheet must be
 * created with arguments.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.payment.STCResponse;
import com.q8.flowers.app.core.domain.dataSource.PaymentRemoteDataSource;
import com.q8.flowers.app.core.utilities.Preferences;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import kotlin.Lazy;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bottom sheet that sends an STC Pay request for "orderId" and then asks for its status every 2
 * seconds. A paid status posts STC_FINISHED_RESULT to the parent fragment manager and closes the
 * sheet.
 */
public class PremiumCustomBottomSheetSTCPay extends BottomSheetDialogFragment {
    public static final String STC_FINISHED_RESULT = "STC_FINISHED_RESULT";
    private final Lazy<PaymentRemoteDataSource> paymentRemoteDataSourceLazy = KoinJavaComponent.inject(PaymentRemoteDataSource.class);
    /**
     * Bound to the main looper so the repeated status checks start on the UI thread, where
     * Retrofit's Android callbacks also arrive and change views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    EditText txtPhoneNumber;
    View btnPay, loadingLayout, contentLayout;
    TextView cancelBtn, errorTV;
    /**
     * Filled in setupDialog: orderId from "orderId", isFromWallet from "PUSHSHOWCART" and the note
     * from "noteForDralenia", which is empty when absent. All three are sent with the payment
     * request.
     */
    int orderId;
    boolean isFromWallet;
    String noteForDralenia;
    /**
     * A single shared Runnable, so removeCallbacks can find and drop every queued check.
     */
    private final Runnable statusCheck = this::getSTCStatus;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.premium_custom_bottom_sheet_stc_pay, null);
        dialog.setContentView(contentView);
        txtPhoneNumber = contentView.findViewById(R.id.txtPhoneNumber);
        btnPay = contentView.findViewById(R.id.btnPay);
        loadingLayout = contentView.findViewById(R.id.loadingLayout);
        contentLayout = contentView.findViewById(R.id.contentLayout);
        cancelBtn = contentView.findViewById(R.id.cancelBtn);
        errorTV = contentView.findViewById(R.id.errorTV);
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        // requireArguments throws when the sheet has no arguments. A missing orderId reads as 0
        // and a missing PUSHSHOWCART as false.
        orderId = requireArguments().getInt("orderId");
        isFromWallet = requireArguments().getBoolean("PUSHSHOWCART");
        noteForDralenia = requireArguments().getString("noteForDralenia", "");
        // Prefills the phone field from the stored user, and the user can edit it before paying.
        txtPhoneNumber.setText(Preferences.getUserObj().getPhone());
        btnPay.setOnClickListener(view -> {
            // Only an empty field is refused here. Any other text is sent exactly as typed.
            if (txtPhoneNumber.getText().toString().isEmpty()) {
                showError(getString(R.string.required));
            } else {
                requestSTCPay(txtPhoneNumber.getText().toString());
            }
        });
        cancelBtn.setOnClickListener(view -> dismiss());
    }

    private void showError(String message) {
        errorTV.setVisibility(View.VISIBLE);
        errorTV.setText(message);
    }

    /**
     * The form is hidden while the request runs. An accepted request keeps the loader up and starts
     * the status checks; a refusal brings the form back with the server's message.
     */
    private void requestSTCPay(String phoneNumber) {
        loadingLayout.setVisibility(View.VISIBLE);
        contentLayout.setVisibility(View.GONE);
        paymentRemoteDataSourceLazy.getValue().sendSTCRequest(orderId, phoneNumber, noteForDralenia, isFromWallet, new Callback<STCResponse>() {
            @Override
            public void onResponse(Call<STCResponse> call, Response<STCResponse> response) {
                // A reply with status true starts the checks at once through the handler. The
                // loader stays visible because nothing on this path shows the form again.
                if (response.body() != null && response.body().isStatus()) {
                    handler.post(statusCheck);
                    return;
                }
                contentLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                try {
                    // On a non-2xx reply, body() is null, so the message is read from the
                    // "message" field of the error body's JSON instead. If reading or parsing that
                    // body throws, no message is shown, but the form is already back.
                    showError(response.body() != null ? response.body().getMessage()
                            : new JSONObject(response.errorBody().string()).getString("message"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<STCResponse> call, Throwable t) {
                // A network failure shows the form again with no error message, so the user can
                // press pay again.
                contentLayout.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Only a status of true ends the checks; any other answer asks again in 2 seconds.
     */
    private void getSTCStatus() {
        paymentRemoteDataSourceLazy.getValue().getSTCStatus(orderId, new Callback<STCResponse>() {
            @Override
            public void onResponse(Call<STCResponse> call, Response<STCResponse> response) {
                if (response.body() != null && response.body().isStatus()) {
                    // The result carries an empty bundle, so the key alone tells the parent the
                    // payment went through.
                    getParentFragmentManager().setFragmentResult(STC_FINISHED_RESULT, new Bundle());
                    dismiss();
                } else {
                    handler.postDelayed(statusCheck, 2000);
                }
            }

            @Override
            public void onFailure(Call<STCResponse> call, Throwable t) {
                // A network failure also retries after 2 seconds, so checks continue until a paid
                // status arrives or the view is destroyed.
                handler.postDelayed(statusCheck, 2000);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Drops any check waiting in the handler queue before the view is torn down.
        handler.removeCallbacks(statusCheck);
        super.onDestroyView();
    }
}
