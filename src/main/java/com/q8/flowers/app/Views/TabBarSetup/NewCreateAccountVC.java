/*
 * Serves both account sign-up and editing of the stored user's personal details in one screen.
 * onCreate loads the stored user and, by whether its id is positive, either fills the form through
 * setUserDetails or seeds a default country through setDefaultCountry. The country picker and the
 * date picker feed the shared country and birthDate fields. The save button runs setUserObj, which
 * validates the form, copies it into userObj and then calls updateAccount when isEdit is set or
 * createAccount otherwise. Both requests show progress and, on success, persist the returned user
 * and close the screen; createAccount also stores the token and registers the new user with the
 * analytics and messaging services.
 */
package com.q8.flowers.app.Views.TabBarSetup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.dralenia.marketinganalytics.AnalyticsManager;
import com.dralenia.marketinganalytics.adjust.model.Event;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.q8.flowers.app.R;
import com.q8.flowers.app.UserValidator;
import com.q8.flowers.app.Views.kotlin.operation.CountryVCContract;
import com.q8.flowers.app.core.data.response.country.Country;
import com.q8.flowers.app.core.data.response.user.LoginResponse;
import com.q8.flowers.app.core.data.response.user.UserResponse;
import com.q8.flowers.app.core.domain.dataSource.AuthRemoteDataSource;
import com.q8.flowers.app.core.domain.dataSource.UserRemoteDataSource;
import com.q8.flowers.app.core.utilities.Converter;
import com.q8.flowers.app.core.utilities.CoreVC;
import com.q8.flowers.app.core.utilities.ImageUtility;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.kotlin.braze.BrazeManager;
import com.q8.flowers.app.databinding.CreateAccountVcBinding;
import com.q8.flowers.app.featureflag.FeatureFlag;
import com.q8.flowers.app.featureflag.FeatureFlagEnabler;
import com.q8.flowers.app.models.Gender;
import com.q8.flowers.app.util.GlideHelper;
import com.q8.flowers.app.util.extentions.ContextExtensionKt;
import com.q8.flowers.app.util.extentions.SegmentExtensionKt;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import kotlin.Lazy;

import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewCreateAccountVC extends CoreVC {
    /**
     * Both data sources are resolved through Koin lazily, on the first getValue() call inside
     * createAccount or updateAccount.
     */
    private final Lazy<UserRemoteDataSource> userRemoteDataSourceLazy = KoinJavaComponent.inject(UserRemoteDataSource.class);
    private final Lazy<AuthRemoteDataSource> authRemoteDataSourceLazy = KoinJavaComponent.inject(AuthRemoteDataSource.class);

    private CreateAccountVcBinding mBinding;
    /**
     * Working copy of the user: replaced by the stored user in onCreate, filled from the form in
     * setUserObj, sent to the server, and after sign-up overwritten with the server's reply.
     */
    UserResponse userObj = new UserResponse();
    /**
     * Currently selected country; its id becomes countryID on submit, and its code and flag are
     * what setCountry displays.
     */
    Country country = new Country();
    /**
     * Holds only a date picked in this session, as d/M/yyyy. It stays empty otherwise; on create it
     * is sent as-is, while in edit mode an empty value keeps the stored birth date.
     */
    String birthDate = "";
    /**
     * Chooses the submit path and whether a password is required; it comes only from the intent
     * extra, apart from the stored-user check that drives the layout in onCreate.
     */
    Boolean isEdit = false;

    /**
     * Any non-zero isEdit selects edit mode; the value travels as an int extra under the key read
     * in onCreate, so both sides must keep the same key and type.
     */
    public static Intent createIntent(Context context, int isEdit) {
        Intent intent = new Intent(context, NewCreateAccountVC.class);
        intent.putExtra("ISEDIT", isEdit);
        return intent;
    }

    /**
     * Registered at field initialisation so the launcher exists before the activity starts, as the
     * Activity Result API requires; a null result leaves the current country unchanged.
     */
    private final ActivityResultLauncher<Void> countryVCLauncher = registerForActivityResult(new CountryVCContract(), result -> {
        if (result != null) {
            onPassCountry(result);
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = CreateAccountVcBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        try {
            userObj = new UserResponse();
            // Fresh objects first, so country is non-null even when neither the stored user nor
            // the lookups below supply one.
            country = new Country();

            // A missing extra reads as 0, which means create mode.
            isEdit = getIntent().getIntExtra("ISEDIT", 0) != 0;

            userObj = Preferences.getUserObj();

            mBinding.countryCodeLayout.setOnClickListener(view ->
                    countryVCLauncher.launch(null)
            );

            // The layout branch keys off the stored user's id, not isEdit: a positive id hides the
            // password field and prefills the form, and anything else shows the sign-up form with
            // the city's country.
            if (userObj.getId() > 0) {
                AnalyticsManager.Mixpanel.INSTANCE.screenEvent(
                        SegmentExtensionKt.requestAnalyticsUserSettings(this),
                        "Personal Information",
                        FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                );
                TextView titltTxt = mBinding.customToolbar.titleTV;
                titltTxt.setText(getResources().getString(R.string.settings_personal_info));
                mBinding.passwordTIL.setVisibility(View.GONE);
                setUserDetails();
            } else {
                AnalyticsManager.Mixpanel.INSTANCE.screenEvent(
                        SegmentExtensionKt.requestAnalyticsUserSettings(this),
                        "CreateAccount",
                        FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                );
                setDefaultCountry();
                TextView titltTxt = mBinding.customToolbar.titleTV;
                titltTxt.setText(getResources().getString(R.string.create_account));
                mBinding.passwordTIL.setVisibility(View.VISIBLE);

            }

            // Listeners are attached after the branch, so both layouts share the same save, back
            // and date handlers.
            mBinding.btnCreateAccount.setOnClickListener(view -> setUserObj());
            mBinding.customToolbar.backArrow.setOnClickListener(view -> finishActivity());

            mBinding.dobView.setOnClickListener(view ->
                    selectBirthDay()
            );
        } catch (Exception e) {
            // Any exception thrown during setup is reported to Crashlytics and the screen closes
            // instead of showing a half-filled form.
            FirebaseCrashlytics.getInstance().recordException(e);
            finish();
        }
    }

    void selectBirthDay() {
        // A new fragment is made for each tap; the listener must be assigned before show(),
        // because MyDatePickerFragment hands it to the dialog when it builds the dialog.
        MyDatePickerFragment datePickerFragment = new MyDatePickerFragment();

        datePickerFragment.selectedDateListener = (view, year, month, dayOfMonth) -> {
            // DatePicker months are zero-based, hence the +1; picking 5 March 2005 yields
            // "5/3/2005", with no zero padding.
            String date = view.getDayOfMonth() + "/" + (view.getMonth() + 1) + "/" + view.getYear();
            date = Converter.NumberArabicToEnglish(date);
            String finalDate = date;
            // The update is posted to the UI thread; birthDate changes only through this path, so
            // a user who never picks a date leaves it empty.
            runOnUiThread(() -> setBirthDate(finalDate));

        };
        datePickerFragment.show(getSupportFragmentManager(), "date picker");

    }

    void setUserDetails() {
        // In this layout the phone and country stay editable while the password field cannot take
        // focus or clicks.
        mBinding.countryCodeLayout.setClickable(true);
        mBinding.txtPhone.setFocusableInTouchMode(true);
        mBinding.txtPassword.setFocusableInTouchMode(false);
        mBinding.txtPassword.setFocusable(false);
        mBinding.txtPassword.setClickable(false);

        mBinding.txtPhone.setEnabled(true);
        mBinding.txtFName.setText(userObj.getName());
        mBinding.txtEmail.setText(userObj.getEmail());
        mBinding.txtPhone.setText(userObj.getPhone());
        // The stored user's country id picks the country from the kept list; the stored country
        // object is the fallback.
        if (userObj.getCountry() != null) {
            country = userObj.getCountry();
        }
        // With no list match and no stored country object, country stays the empty instance made
        // in onCreate.
        for (Country item : Preferences.INSTANCE.getCountryList()) {
            if (item.getId() == userObj.getCountryID()) {
                country = item;
                break;
            }
        }
        setCountry();

        TextView btnName = mBinding.btnCreateAccount;
        btnName.setText(getResources().getString(R.string.save));
        // The date is shown only when the user is flagged as having one and the string is
        // non-empty; dateConvert turns "2005-03-05T00:00:00" into "2005-03-05", unlike the
        // d/M/yyyy text a fresh pick shows.
        if (userObj.isBirthDateSeted()) {
            if (!userObj.getBirthDate().isEmpty()) {
                mBinding.dobTxt.setText(dateConvert(userObj.getBirthDate()));
            } else {
                mBinding.dobTxt.setText("");
            }
        } else {
            mBinding.dobTxt.setText("");
        }
    }

    void setDefaultCountry() {
        try {
            // Each field is copied onto the existing country object instead of replacing it, and
            // Preferences.getCity() is read again for every field.
            country.setId(Preferences.getCity().getCountry().getId());
            country.setCode(Preferences.getCity().getCountry().getCode());
            country.setCurrency(Preferences.getCity().getCountry().getCurrency());
            country.setName(Preferences.getCity().getCountry().getName());
            country.setActive(Preferences.getCity().getCountry().isActive());
            country.setFlagFullPath(Preferences.getCity().getCountry().getFlagFullPath());
            country.setNameAR(Preferences.getCity().getCountry().getNameAR());

            userObj.setCountry(country);
            setCountry();
        } catch (Exception e) {
            // Any exception while reading the stored city is logged to Datadog and leaves country
            // with whatever fields were copied before it was thrown.
            AnalyticsManager.DatadogLogger.INSTANCE.logInfo(
                    "CREATE_ACCOUNT",
                    "setDefaultCountry Error",
                    new HashMap<>(),
                    ContextExtensionKt.getDatadogUserProps(this),
                    "",
                    e
            );
        }
    }

    void setCountry() {

        // Shows the dial code with a leading plus, so code 44 shows "+44".
        mBinding.countryCodeTV.setText("+" + country.getCode());
        // The phone is filled from userObj only while the field is empty, so returning from the
        // country picker never overwrites a number already typed.
        if (mBinding.txtPhone.getText().toString().isEmpty()) {
            mBinding.txtPhone.setText(userObj.getPhone());
        }
        // Without a flag path the image view is hidden instead of showing the placeholder.
        if (!TextUtils.isEmpty(country.getFlagFullPath())) {
            mBinding.countryIV.setVisibility(View.VISIBLE);
            GlideHelper.INSTANCE.showImageWithCenterCropAndRequestOptions(
                    this,
                    ImageUtility.getBannerImagePlaceholder(),
                    country.getFlagFullPath(),
                    mBinding.countryIV
            );
        } else {
            mBinding.countryIV.setVisibility(View.GONE);
        }
    }

    void setUserObj() {

        String phone = mBinding.txtPhone.getText().toString();
        String name = mBinding.txtFName.getText().toString();
        String email = mBinding.txtEmail.getText().toString();
        int countryID = country.getId();
        String password = mBinding.txtPassword.getText().toString();
        Boolean hasError = false;
        // Every check runs, so all empty required fields get their error at once before a single
        // snackbar; only emptiness is tested, not format.
        if (phone.isEmpty()) {
            mBinding.txtPhone.setError(getResources().getString(R.string.required));
            hasError = true;
        }
        if (name.isEmpty()) {
            mBinding.txtFName.setError(getResources().getString(R.string.required));
            hasError = true;
        }
        if (email.isEmpty()) {
            mBinding.txtEmail.setError(getResources().getString(R.string.required));
            hasError = true;
        }
        // With isEdit false and only the password empty, one error is set, hasError becomes true
        // and no request is sent.
        if (!isEdit) {
            if (password.isEmpty()) {

                mBinding.txtPassword.setError(getResources().getString(R.string.required));
                hasError = true;
            }
        }
        if (hasError) {
            ContextExtensionKt.showErrorSnackBar(this, getResources().getString(R.string.fill_all_required));
        } else {
            // Form values overwrite userObj only after validation passes, so a failed attempt
            // leaves userObj as it was.
            userObj.setName(name);
            userObj.setEmail(email);
            userObj.setPhone(phone);
            userObj.setPassword(password);
            userObj.setCountryID(countryID);
            userObj.setBirthDate(isEdit && birthDate.isEmpty() ? userObj.getBirthDate() : birthDate);
            // Gender is always sent as Gender.None, whatever the stored user had.
            userObj.setGender(Gender.None.getValue());
            if (isEdit) {
                updateAccount();
            } else {
                // Both sign-up click events are sent before the request, so they fire even when
                // the server rejects it.
                AnalyticsManager.Mixpanel.INSTANCE.buttonClickEvent(
                        SegmentExtensionKt.requestAnalyticsUserSettings(this),
                        "Create Account Button",
                        "CreateAccount",
                        FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                );
                AnalyticsManager.Segment.INSTANCE.trackButtonClicked(
                        this,
                        "Create Account Button",
                        "CreateAccount",
                        SegmentExtensionKt.requestAnalyticsUserSettings(this),
                        FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER),
                        null,
                        null,
                        null
                );
                createAccount();
            }

        }
    }

    void createAccount() {

        // Each callback hides progress first, so neither a response nor a failure leaves the
        // indicator showing.
        showProgress();
        authRemoteDataSourceLazy.getValue().createAccount(userObj.getName(),
                userObj.getEmail(), userObj.getCountryID(), userObj.getPhone(), userObj.getPassword(), userObj.getGender(), userObj.getBirthDate(),
                new Callback<LoginResponse>() {
                    @Override
                    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                        hideProgress();
                        // A null body means an unsuccessful reply; the token, login flag and
                        // stored user are saved before any analytics call reads them.
                        if (response.body() != null) {

                            UserResponse userData = response.body().getUser();
                            Preferences.setUserToken(response.body().getAccessToken());
                            Preferences.setLogin(true);
                            // Copies the server user into userObj and persists it; this must come
                            // before the Mixpanel identify and alias calls, which read userObj's
                            // id and so get the server-assigned id.
                            setUserObj(userData);

                            new UserValidator().sendFcmToken();
                            BrazeManager.Companion.getInstance(NewCreateAccountVC.this).assignUserId(userData.getUuid());
                            BrazeManager.Companion.getInstance(NewCreateAccountVC.this).setUserData();

                            AnalyticsManager.Adjust.INSTANCE.createRegistrationCompleted(
                                    Event.RegistrationCompleted,
                                    SegmentExtensionKt.asAnalyticsUserData(userObj),
                                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_ADJUST_EVENT_TRACKER)
                            );
                            AnalyticsManager.Firebase.INSTANCE.setUserId(
                                    userData.getId(),
                                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_SET_USER_ID)
                            );
                            AnalyticsManager.Firebase.INSTANCE.setFirebaseUserProperty(
                                    "isLoggedIn",
                                    "true",
                                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_FIREBASE_ANALYTICS_TRACKER)
                            );
                            AnalyticsManager.Mixpanel.INSTANCE.setLoggedIn(true);
                            AnalyticsManager.Mixpanel.INSTANCE.identify(
                                    userObj.getId() + "",
                                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                            );
                            AnalyticsManager.Mixpanel.INSTANCE.setAlias(
                                    userObj.getId() + "",
                                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                            );
                            AnalyticsManager.Mixpanel.INSTANCE.setUserProperties(
                                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
                            );
                            Preferences.setMixPanelId(
                                    AnalyticsManager.Mixpanel.INSTANCE.getDistinctId()
                            );
                            userObj.setUserObj(userObj, userData);

                            AnalyticsManager.Segment.INSTANCE.trackSignUpUser(
                                    NewCreateAccountVC.this,
                                    SegmentExtensionKt.asAnalyticsUserData(userData),
                                    SegmentExtensionKt.requestAnalyticsUserSettings(NewCreateAccountVC.this),
                                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                            );
                            AnalyticsManager.Segment.INSTANCE.identifySignUpUser(
                                    NewCreateAccountVC.this,
                                    SegmentExtensionKt.asAnalyticsUserData(userData),
                                    SegmentExtensionKt.requestAnalyticsUserSettings(NewCreateAccountVC.this),
                                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
                            );
                            finishActivity();
                        } else {
                            try {
                                // The error body is parsed as JSON and its "message" value shown;
                                // a missing body, non-JSON text or absent key throws and is only
                                // printed, and then no message is shown.
                                JSONObject jObjError = new JSONObject(response.errorBody().string());
                                ContextExtensionKt.showErrorSnackBar(NewCreateAccountVC.this, jObjError.getString("message"));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginResponse> call, Throwable t) {
                        // A network failure only hides progress; the form stays as filled, so save
                        // can be pressed again.
                        hideProgress();
                    }
                });
    }

    void updateAccount() {

        showProgress();
        // Sends the whole userObj; on success the returned user replaces the stored details and
        // the screen closes with finish() instead of finishActivity().
        userRemoteDataSourceLazy.getValue().updateProfile(userObj, false, new Callback<LoginResponse>() {
            @Override
            public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                hideProgress();
                if (response.body() != null) {
                    Preferences.setUserDetails(response.body().getUser());
                    finish();
                } else {
                    try {
                        // Same error handling as in createAccount: the JSON message is shown, and
                        // any parsing problem is only printed.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        ContextExtensionKt.showErrorSnackBar(NewCreateAccountVC.this, jObjError.getString("message"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginResponse> call, Throwable t) {
                hideProgress();
            }
        });
    }


    /**
     * Sets both the value used on submit and the visible text, and is what the picker callback
     * posts to.
     */
    public void setBirthDate(String date) {
        birthDate = date;
        mBinding.dobTxt.setText(birthDate);
    }

    @Override
    public void onBackPressed() {

        finishActivity();

    }

    /**
     * Keeps only the day part of a full server timestamp; if parsing fails the input comes back
     * unchanged. Both formatters use the default time zone, so the day does not shift between
     * parse and format.
     */
    private String dateConvert(String serverDate) {

        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = serverFormat.parse(serverDate);
            serverDate = dateFormat.format(date);
        } catch (ParseException ignored) {
        }

        return serverDate;
    }

    /**
     * Only the listed fields are copied; anything else on userObj, such as countryID, gender and
     * password, keeps the submitted value before the whole object is persisted.
     */
    private void setUserObj(UserResponse userData) {

        userObj.setCountry(userData.getCountry());
        userObj.setStatus(userData.getStatus());
        userObj.setId(userData.getId());
        userObj.setEmail(userData.getEmail());
        userObj.setLastName(userData.getLastName());
        userObj.setName(userData.getName());
        userObj.setPhone(userData.getPhone());
        userObj.setBirthDate(userData.getBirthDate());
        userObj.setBirthDateSeted(userData.isBirthDateSeted());
        userObj.setLoyaltyRegistered(userData.isLoyaltyRegistered());
        userObj.setGid(userData.getGid());
        Preferences.setUserDetails(userObj);
    }

    /**
     * The chosen country is stored on userObj and persisted at once, before the form is saved, and
     * then the code and flag are redrawn.
     */
    private void onPassCountry(Country countryItem) {
        this.country = countryItem;
        userObj.setCountry(this.country);
        Preferences.setUserDetails(userObj);
        setCountry();
    }
}
