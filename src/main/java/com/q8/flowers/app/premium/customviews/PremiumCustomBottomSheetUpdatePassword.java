/*
 * Shows a bottom sheet where the user types the current, new and confirmation passwords, checks
 * them and sends the change through the injected auth remote data source. setupDialog inflates the
 * layout, binds the views in loadControl, expands the sheet, records an analytics screen event,
 * reads the arguments and wires the text and click listeners. Tapping update runs validate, which
 * sends the request only when every check passes. A response with a body shows its message in a
 * snackbar and dismisses the sheet. Otherwise the "message" from the JSON error body appears in an
 * alert. The view fields are set in loadControl, so it must run before initTextListener and before
 * validate.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.dralenia.marketinganalytics.AnalyticsManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.data.response.auth.UpdatePasswordResponse;
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource;
import com.q8.flowers.app.core.utilities.AfterTextChangedListener;
import com.q8.flowers.app.featureflag.FeatureFlag;
import com.q8.flowers.app.featureflag.FeatureFlagEnabler;
import com.q8.flowers.app.util.extentions.SegmentExtensionKt;

import kotlin.Lazy;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumCustomBottomSheetUpdatePassword extends BottomSheetDialogFragment {

    ImageView closeButton;
    Dialog dialog;
    TextInputEditText edtCurrentPwd, edtNewPwd, edtConfirmPwd;
    TextInputLayout confirmPwdTIL, newPWDTIL, currentPWDTIL;
    AppCompatTextView updateBtn;
    /**
     * Resolved through Koin on the first getValue() call in validate, so the data source is not
     * created until a request is sent.
     */
    private final Lazy<AuthRemoteDataSource> authRemoteDataSourceLazy = KoinJavaComponent.inject(AuthRemoteDataSource.class);
    /**
     * Taken from the layout params of the sheet container in setupDialog. It stays null if the
     * container has no behaviour.
     */
    CoordinatorLayout.Behavior behavior;
    ProgressBar markerProgress;
    /**
     * Starts as true and is replaced by the "FromCart" argument in initData when arguments are
     * present.
     */
    boolean isFromFav = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with a null root because the dialog becomes its parent through setContentView
        // on the next line.
        View view = View.inflate(getContext(), R.layout.custom_bottom_sheet_premium_password_update, null);
        dialog.setContentView(view);
        // Must come before initTextListener and the click listeners, which use the fields bound
        // here.
        loadControl(view);

        // The inflated view's parent is the sheet container inside a CoordinatorLayout, and its
        // layout params carry the sheet behaviour.
        behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));

        // The type check guards the casts. Forcing STATE_EXPANDED opens the sheet at full height,
        // and the callback lets a swipe-away close the fragment.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        // Sends a screen event named "Login" with user settings built from the context. The last
        // argument tells the analytics call whether the event-tracking feature flag is on.
        AnalyticsManager.Mixpanel.INSTANCE.screenEvent(SegmentExtensionKt.requestAnalyticsUserSettings(requireContext()), "Login", FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER));
        initData();
        initTextListener();
        // The confirm-field listener changes whether this button can be clicked, so taps reach
        // validate only when it allows them.
        updateBtn.setOnClickListener(view1 -> validate());
        closeButton.setOnClickListener(view1 -> dialog.dismiss());
    }

    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Dismissing the fragment when the sheet is dragged fully hidden stops the fragment
            // from staying attached behind an invisible sheet.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    private void loadControl(View view) {
        edtCurrentPwd = view.findViewById(R.id.edtCurrentPwd);
        confirmPwdTIL = view.findViewById(R.id.confirmPwdTIL);
        newPWDTIL = view.findViewById(R.id.newPWDTIL);
        currentPWDTIL = view.findViewById(R.id.pwdTIL);
        markerProgress = view.findViewById(R.id.marker_progress);
        edtNewPwd = view.findViewById(R.id.edtNewPwd);
        edtConfirmPwd = view.findViewById(R.id.edtConfirmPwd);
        updateBtn = view.findViewById(R.id.updateBtn);
        closeButton = view.findViewById(R.id.closeButton);
    }

    private void initData() {
        try {
            // If there are no arguments, getArguments() returns null and the exception is caught
            // and logged. If the key is missing, getBoolean returns false.
            isFromFav = getArguments().getBoolean("FromCart");
        } catch (Exception e) {
            Log.e("", e.getMessage());
        }
    }

    /**
     * Each listener clears only its own field's error once the field has text. Errors are set
     * again only in validate.
     */
    private void initTextListener() {
        edtCurrentPwd.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    currentPWDTIL.setError(null);
                }
            }
        });


        edtNewPwd.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    newPWDTIL.setError(null);
                }
            }
        });

        edtConfirmPwd.addTextChangedListener(new AfterTextChangedListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    confirmPwdTIL.setError(null);
                }

                // The button is restyled and made clickable only when all three fields have text.
                // This runs only on edits to the confirm field, so editing the other two fields
                // later does not re-run the check.
                if (!TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(edtCurrentPwd.getText().toString()) && !TextUtils.isEmpty(edtNewPwd.getText().toString())) {
                    updateBtn.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.new_branded_solid_curved_5));
                    updateBtn.setClickable(true);
                } else {
                    updateBtn.setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.inactive_button_bg_round_border_5));
                    updateBtn.setClickable(false);
                }
            }
        });
    }

    /**
     * The checks run in order and stop at the first failure, so only one error shows at a time.
     * For example, an empty current password with new "abc" and confirm "abd" shows only the
     * "required" error on the current field. With new "abc" and an empty confirm, the "does not
     * match" error appears.
     */
    void validate() {
        String currentPassword = edtCurrentPwd.getText().toString();
        String newPassword = edtNewPwd.getText().toString();
        String confirmPassword = edtConfirmPwd.getText().toString();

        if (currentPassword.isEmpty()) {
            currentPWDTIL.setError(getResources().getString(R.string.required));
        } else if (newPassword.isEmpty()) {
            newPWDTIL.setError(getResources().getString(R.string.required));
        } else if (!newPassword.equals(confirmPassword)) {
            confirmPwdTIL.setError(getResources().getString(R.string.does_not_match));
        } else {
            // The spinner stays visible until onResponse hides it.
            markerProgress.setVisibility(View.VISIBLE);
            authRemoteDataSourceLazy.getValue().updatePassword(currentPassword, newPassword, new Callback<UpdatePasswordResponse>() {
                @Override
                public void onResponse(@NonNull Call<UpdatePasswordResponse> call, @NonNull Response<UpdatePasswordResponse> response) {
                    markerProgress.setVisibility(View.GONE);
                    // A non-null body counts as success. The snackbar goes to the activity's root
                    // view, so it is still shown after the sheet is dismissed on the next line.
                    if (response.body() != null) {
                        showAlert(response.body().getMessage());
                        getDialog().dismiss();
                    } else {
                        try {
                            // The error body is parsed as JSON and its "message" string is shown.
                            // If parsing fails or the key is missing, the exception is only
                            // printed and the sheet stays open with no alert.
                            JSONObject object = new JSONObject(response.errorBody().string());
                            alertBox(object.getString("message"), 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<UpdatePasswordResponse> call, @NonNull Throwable t) {
                }
            });
        }
    }

    /**
     * Starts the given activity class from the host activity.
     */
    public void Launch(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    /**
     * Posts to the UI thread and shows a red snackbar at the top of the host activity's root view.
     * setDuration(5000) replaces LENGTH_SHORT, so it stays for five seconds.
     */
    private void showAlert(String message) {
        getActivity().runOnUiThread(() -> {
            Snackbar snackbar = Snackbar.make(getActivity().getWindow().getDecorView().getRootView(), message, Snackbar.LENGTH_SHORT);
            View snackbarView = snackbar.getView();
            snackbarView.setBackgroundColor(getContext().getResources().getColor(R.color.red));
            snackbar.setDuration(5000);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            params.gravity = Gravity.TOP;
            snackbarView.setLayoutParams(params);
            snackbar.show();
        });
    }

    /**
     * When type is 1, pressing OK also dismisses the dialog field. validate passes 0, so OK closes
     * only the alert.
     */
    private void alertBox(String msg, int type) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(getActivity(), R.style.AlertDialogTheme);
        builder.setTitle("");
        builder.setMessage(msg)
                .setPositiveButton(getResources().getString(R.string.ok), (dialog, id) -> {
                    if (type == 1) {
                        this.dialog.dismiss();
                    }
                });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
