/*
 * Collects card details in an expanded bottom sheet and exchanges them for a card token through a
 * checkout API client. setupDialog inflates the layout, binds views in loadControl, reads the TYPE
 * argument, builds the client in initCheckoutSDK and wires every listener; that order matters
 * because the visibility calls and listeners use the views loadControl has just looked up. The
 * expiry watcher writes month and year, which the pay button reads together with the card number
 * and CVV before calling generateToken. The result returns through mTokenListener, which either
 * forwards the token and closes the sheet or clears the inputs and shows the error.
 */
package com.q8.flowers.app.premium.customviews;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.q8.flowers.app.BuildConfig;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.Crypto.AESUtils;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.CheckoutAPIClientHelper;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Environment;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Request.CardTokenisationRequest;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.Response.CardTokenisationResponse;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardInput;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardUtils;
import com.q8.flowers.app.helper.SDKHelper.CheckoutDotCom.utils.CardValidationState;
import com.q8.flowers.app.util.extentions.ContextExtensionKt;

/**
 * Bottom sheet that collects card number, expiry and CVV and turns them into a card token. It then
 * hands the token, BIN and saved-card choice to the listener. One the framework restores has no
 * listener and closes at once.
 */
public class PremiumCustomBottomSheetCheckoutCardDetails extends BottomSheetDialogFragment {

    /**
     * Length of the expiry text just before each edit; the watcher compares it with the new length
     * so that deleting back over the slash or the leading zero does not put it straight back.
     */
    public int pos = 0;
    EditText txtExpDate, txtCVV;
    /**
     * Month and four-digit year, filled only by the expiry watcher once a full MM/YY passes
     * CardUtils.isValidDate; while they are still empty the pay check rejects the card.
     */
    String month = "", year = "";
    CardInput cardInputText;
    CoordinatorLayout.Behavior behavior;
    /**
     * Mirrors the saved-card switch through its change listener; the token callback reads the
     * switch itself instead.
     */
    boolean savedCardStatus = false;
    TokenListener tokenListener;
    int type = 0;
    /**
     * Stored key for the current city from Preferences, decrypted only in non-staging builds.
     */
    String encryptedKey = "";
    AppCompatTextView btnPay, btnCancel;
    SwitchCompat toggleSwitch;
    CheckoutAPIClientHelper mCheckoutAPIClient;
    /**
     * Overwritten by initCheckoutSDK whenever the city has a key configured.
     */
    Environment environment = Environment.SANDBOX;
    LinearLayout savedCardLayout;
    ProgressBar spinKitView;

    /**
     * Dismisses the fragment when the sheet is dragged fully hidden, so it is not left holding an
     * invisible dialog.
     */
    private final BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    public PremiumCustomBottomSheetCheckoutCardDetails(TokenListener tokenListener) {
        this.tokenListener = tokenListener;
    }

    /**
     * Public no-argument form that the framework uses when it re-creates the fragment; it leaves
     * the listener null.
     */
    public PremiumCustomBottomSheetCheckoutCardDetails() {
        this(null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.DialogStyle);
        if (savedInstanceState != null) {
            dismiss();
        }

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
    public void setupDialog(final Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.premium_custom_sheet_checkout_card_details, null);

        dialog.setContentView(view);
        loadControl(view);
        cardInputText = view.findViewById(R.id.cardInputText);

        // The inflated view's parent is the sheet container inside a CoordinatorLayout; when its
        // behavior is a BottomSheetBehavior it opens fully expanded instead of at peek height and
        // gets the hide callback.
        behavior = ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }
        // FLAG_SECURE on the host activity's window keeps the screen showing card data out of
        // screenshots and non-secure displays.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        // Precondition: the caller sets an arguments bundle. A missing TYPE key reads as 0, which
        // shows the saved-card row; only the value 3 hides it.
        type = getArguments().getInt("TYPE");

        if (type == 3) {
            savedCardLayout.setVisibility(View.GONE);
        } else {
            savedCardLayout.setVisibility(View.VISIBLE);
        }
        initCheckoutSDK();
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    savedCardStatus = true;
                } else {
                    savedCardStatus = false;
                }
            }
        });

        // Formats the expiry date as MM/YY while typing
        txtExpDate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                pos = txtExpDate.getText().length();

            }

            // Typing 5 first gives length 1, pos 0 and 5 > 1, so the text becomes 05, and that
            // setText re-enters this watcher, which adds the slash to give 05/. Typing 1 then 2
            // gives 12 with pos 1, so it becomes 12/ with the cursor after the slash. Backspacing
            // 12/ to 12 has pos 3, and 12 to 1 has pos 2, so neither deletion is undone.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (txtExpDate.getText().length() == 1 && pos != 2 && Integer.parseInt(txtExpDate.getText().toString()) > 1) {
                    txtExpDate.setText("0" + txtExpDate.getText().toString());
                    txtExpDate.setSelection(txtExpDate.getText().length());
                }
                if (txtExpDate.getText().length() == 2 && pos != 3) {
                    txtExpDate.setText(txtExpDate.getText().toString() + "/");
                    txtExpDate.setSelection(3);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a complete five-character MM/YY is split: 08/27 gives month 08 and year
                // 2027. An invalid date shows an error and leaves month and year as they were.
                if (s.length() > 4) {
                    String[] parts = s.toString().split("/");
                    if (!CardUtils.isValidDate(parts[0], "20" + parts[1])) {
                        txtExpDate.setError("invalid date");
                    } else {
                        month = parts[0];
                        year = "20" + parts[1];
                    }

                }
            }
        });

        // The spinner shows first and each failure branch hides it again. The card passes only if
        // CardUtils.isValidCard returns the Valid state, the stored month and year still validate,
        // and the CVV has at least three characters.
        btnPay.setOnClickListener(view1 -> {
            spinKitView.setVisibility(View.VISIBLE);
            String originalCardNumber = cardInputText.getText().toString();
            if (!(CardUtils.isValidCard(cardInputText.getText().toString()) instanceof CardValidationState.Valid)
                    || !CardUtils.isValidDate(month, year) || txtCVV.getText().length() < 3) {
                spinKitView.setVisibility(View.GONE);
                showSnackBar("invalid card details");
            } else if (mCheckoutAPIClient == null) {
                spinKitView.setVisibility(View.GONE);
                ContextExtensionKt.showErrorSnackBar(requireActivity(), "Something went wrong with checkout");
            } else {
                // Disabling the button blocks repeat requests until mTokenListener re-enables it
                // on success or on error.
                btnPay.setClickable(false);
                btnPay.setAlpha(0.4f);
                // Whitespace in the typed number is removed, so 4242 4242 becomes 42424242 before
                // it goes into the request.
                String cardNumber = originalCardNumber.replaceAll("\\s+", "");
                CardTokenisationRequest paymentTokenRequest =
                        new CardTokenisationRequest(cardNumber, "", month, year, txtCVV.getText().toString());
                mCheckoutAPIClient.generateToken(paymentTokenRequest);
            }
        });

    }

    private void loadControl(View view) {


        txtExpDate = view.findViewById(R.id.txtExpDate);
        txtCVV = view.findViewById(R.id.txtCVV);
        btnPay = view.findViewById(R.id.btnPay);
        btnCancel = view.findViewById(R.id.btnCancel);
        toggleSwitch = view.findViewById(R.id.toggleSwitch);
        savedCardLayout = view.findViewById(R.id.savedCardLayout);
        spinKitView = view.findViewById(R.id.spin_kit);

    }

    public interface TokenListener {
        void onTokenGenerated(String cardToken, String bin, boolean isCardSaved
        );
    }

    /**
     * Runs its work on the UI thread, since it is also called from the token client's error
     * callback. The red bar is moved to the top of the decor view and shown for 3000 ms, which
     * replaces LENGTH_SHORT.
     */
    public void showSnackBar(final String message) {
        getActivity().runOnUiThread(() -> {
            Snackbar snackbar = Snackbar
                    .make(getActivity().getWindow().getDecorView().getRootView(), message, Snackbar.LENGTH_SHORT);
            View sbView = snackbar.getView();
            sbView.setBackgroundColor(getContext().getResources().getColor(R.color.red));
            snackbar.setDuration(3000);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
            params.gravity = Gravity.TOP;
            sbView.setLayoutParams(params);
            snackbar.show();
        });

    }

    /**
     * Does nothing when no view in the activity has focus.
     */
    public void hideKeyboard() {
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Staging builds use the sandbox environment with a fixed key; other builds use the live
     * environment with the city's key decrypted by AESUtils. The client is created and given
     * mTokenListener only when the city has a key; otherwise an error bar is shown and
     * mCheckoutAPIClient stays null.
     */
    private void initCheckoutSDK() {
        if (Preferences.getCity().getCheckoutPK() != null && !Preferences.getCity().getCheckoutPK().isEmpty()) {
            encryptedKey = Preferences.getCity().getCheckoutPK();
            String checkoutKey;
            if (BuildConfig.IS_STAGING) {
                environment = Environment.SANDBOX;
                checkoutKey = "CHECKOUT_SANDBOX_PUBLIC_KEY";
            } else {
                environment = Environment.LIVE;
                checkoutKey = AESUtils.decrypt(encryptedKey);
            }


            if (!encryptedKey.isEmpty()) {
                mCheckoutAPIClient = new CheckoutAPIClientHelper(checkoutKey, environment);
                mCheckoutAPIClient.setTokenListener(mTokenListener);
            }
        } else {
            ContextExtensionKt.showErrorSnackBar(requireActivity(), "Something went wrong with checkout");
        }

    }

    /**
     * Both callbacks return early once the fragment is no longer added, because its views and
     * dialog may be gone by the time the request finishes.
     */
    private final CheckoutAPIClientHelper.OnTokenGenerated mTokenListener = new CheckoutAPIClientHelper.OnTokenGenerated() {
        @Override
        public void onTokenGenerated(CardTokenisationResponse paymentToken) {
            if (!isAdded()) return;
            btnPay.setClickable(true);
            btnPay.setAlpha(1f);
            hideKeyboard();
            spinKitView.setVisibility(View.GONE);
            // The listener gets the token, the BIN and the switch's current state; a restored
            // fragment has no listener, and the sheet still closes.
            if (tokenListener != null) {
                tokenListener.onTokenGenerated(paymentToken.getToken(), paymentToken.getBin(), toggleSwitch.isChecked());
            }
            getDialog().dismiss();
        }

        @Override
        public void onError(String errorMessage) {
            // On error the button is re-enabled and card number, CVV and expiry are cleared, so
            // the user types everything again; clearing the expiry runs its watcher once more.
            if (!isAdded()) return;
            btnPay.setClickable(true);
            btnPay.setAlpha(1f);
            cardInputText.clear();
            txtCVV.setText("");
            txtExpDate.setText("");
            showSnackBar(errorMessage);
            spinKitView.setVisibility(View.GONE);
        }
    };


}
