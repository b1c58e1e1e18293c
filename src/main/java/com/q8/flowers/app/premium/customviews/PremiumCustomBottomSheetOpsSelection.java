/*
 * A bottom sheet that lets the user choose an operations country and, for countries with several
 * branches, a city within that country, and then saves the choice. The country list comes in as a
 * serializable "OPS" argument. setupDialog inflates the views and sets up two five-column grids.
 * After a 150 ms delay, it marks the stored country and operation as selected. The selection
 * helpers update shared state (selectedCountryPos, selectedOpsPos, opsList and selectedOpsObj),
 * which saveOpsData then reads. Country taps arrive through didSelectItemAt via the adapter
 * delegate, and city taps arrive through onCityItemClick.
 */
package com.q8.flowers.app.premium.customviews;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dralenia.marketinganalytics.AnalyticsManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.q8.flowers.app.R;
import com.q8.flowers.app.config.OperationCountry;
import com.q8.flowers.app.core.data.response.country.Country;
import com.q8.flowers.app.core.data.response.home.ListOfDataItemResponse;
import com.q8.flowers.app.core.ui.view.AnimatedRecyclerView;
import com.q8.flowers.app.core.utilities.Preferences;
import com.q8.flowers.app.core.utilities.oneSignal.OneSignalNotificationManager;
import com.q8.flowers.app.core.utilities.recyclerView.RecyclerViewDelegate;
import com.q8.flowers.app.featureflag.FeatureFlag;
import com.q8.flowers.app.featureflag.FeatureFlagEnabler;
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterOpsCityList;
import com.q8.flowers.app.premium.views.adapter.PremiumAdapterOpsCountryCenter;
import com.q8.flowers.app.util.extentions.ContextExtensionKt;
import com.q8.flowers.app.util.extentions.SegmentExtensionKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PremiumCustomBottomSheetOpsSelection extends BottomSheetDialogFragment implements RecyclerViewDelegate, PremiumAdapterOpsCityList.OnCityClickListner {

    GridLayoutManager countryLayoutManager;
    GridLayoutManager cityLayoutManager;
    AnimatedRecyclerView countryList, cityList;
    LinearLayout cityLayout;
    /**
     * Holds the operation id that was stored before the sheet opened. initData reloads it, and
     * getDefaultSelection uses it to keep that operation preselected when the stored country is
     * shown.
     */
    int prevOpsId = 1;
    /**
     * previousCountryID is the country stored in preferences and stays fixed. currentCountryId
     * follows the last tapped country and decides which branch setDefaultSelection takes.
     */
    int previousCountryID = 1, currentCountryId = 1;
    PremiumAdapterOpsCountryCenter adapter = new PremiumAdapterOpsCountryCenter();
    PremiumAdapterOpsCityList adapterOpsCityList;
    List<Country> allOpsCenterList = new ArrayList<>();
    ArrayList<ListOfDataItemResponse> opsList = new ArrayList<>();
    CoordinatorLayout.Behavior behavior;
    /**
     * Indexes into allOpsCenterList and into the current country's operation list. Besides
     * onCityItemClick, getDefaultSelection also sets selectedOpsPos as a side effect.
     */
    int selectedCountryPos = 0, selectedOpsPos = 0;
    /**
     * The operation that saveOpsData persists. setCountryObj attaches a rebuilt copy of the chosen
     * country to it before it is saved.
     */
    ListOfDataItemResponse selectedOpsObj = new ListOfDataItemResponse();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set in onCreate, before the dialog exists, for it to apply to the
        // dialog.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.premium_bottom_sheet_popup_ops_selection, null);
        dialog.setContentView(contentView);

        loadControl(contentView);

        // The behavior belongs to the container that the bottom sheet dialog wraps around the
        // content, so it can only be read after setContentView.
        behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();

        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        // Opens the sheet fully at once. The callback dismisses the fragment when the sheet is
        // dragged to hidden.
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetBehaviorCallback);
        }

        contentView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bottom_to_original));

        // initRV must run first, because the task that updateList posts uses the adapters and
        // layout managers created there.
        initRV();
        initData();
    }

    private void loadControl(View contentRoot) {
        countryList = (AnimatedRecyclerView) contentRoot.findViewById(R.id.countryList);
        cityList = (AnimatedRecyclerView) contentRoot.findViewById(R.id.cityList);
        cityLayout = (LinearLayout) contentRoot.findViewById(R.id.cityLayout);
    }

    private void initRV() {
        adapterOpsCityList = new PremiumAdapterOpsCityList(this);

        countryLayoutManager = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false);
        cityLayoutManager = new GridLayoutManager(getContext(), 5, RecyclerView.VERTICAL, false);

        countryList.setLayoutManager(countryLayoutManager);
        countryList.scheduleLayoutAnimation();
        cityList.setLayoutManager(cityLayoutManager);
        cityList.scheduleLayoutAnimation();

        // Country taps come back through didSelectItemAt. The city adapter received this fragment
        // as its click listener in its constructor.
        adapter.setRecyclerViewDelegate(this);

        countryList.setAdapter(adapter);
        cityList.setAdapter(adapterOpsCityList);
    }

    private void initData() {
        // Both country ids start as the stored city's country, so the first render matches the
        // current preference.
        prevOpsId = Preferences.getOperationId();
        previousCountryID = Preferences.getCity().getCountryID();
        currentCountryId = Preferences.getCity().getCountryID();

        Bundle b = getArguments();
        // An arguments bundle is required. If it holds no "OPS" list, the dialog closes without
        // showing any choices.
        if ((b.getSerializable("OPS") != null)) {
            allOpsCenterList = (ArrayList<Country>) b.getSerializable("OPS");
            updateList();
        } else {
            getDialog().dismiss();
        }
    }


    private void updateList() {
        // Runs 150 ms later on the current thread's looper. Both grids get the same slide-in
        // animation, and which of the two animations is used depends on whether Arabic is active.
        new Handler().postDelayed(() -> {
            if (Preferences.INSTANCE.isArabic()) {
                Animation animSlideIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_in_left);
                LayoutAnimationController animation = new LayoutAnimationController(animSlideIn);
                countryList.setLayoutAnimation(animation);
                cityList.setLayoutAnimation(new LayoutAnimationController(animSlideIn));
            } else {
                Animation animSlideIn = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_in_right);
                LayoutAnimationController animation = new LayoutAnimationController(animSlideIn);
                countryList.setLayoutAnimation(animation);
                cityList.setLayoutAnimation(new LayoutAnimationController(animSlideIn));
            }

            // setSelectedOps runs before setCountryList so that the adapter receives the selection
            // flags and selectedCountryPos is set for scrolling.
            setSelectedOps();
            adapter.setCountryList(allOpsCenterList);
            countryLayoutManager.scrollToPosition(selectedCountryPos);
            cityLayoutManager.scrollToPosition(selectedOpsPos);
            // Passing false shows the initial default without saving it or closing the sheet.
            setDefaultSelection(previousCountryID, false);
        }, 150);
    }

    /**
     * Marks only the stored country as selected. If no id matches, every country is deselected and
     * selectedCountryPos keeps its old value, which starts at 0.
     */
    private void setSelectedOps() {
        for (int i = 0; i < allOpsCenterList.size(); i++) {
            if (allOpsCenterList.get(i).getId() == previousCountryID) {
                selectedCountryPos = i;
                allOpsCenterList.get(i).setSelected(true);
            } else {
                allOpsCenterList.get(i).setSelected(false);
            }
        }
    }

    /**
     * There are three paths. A multi-branch country that is the UK uses its first operation. Other
     * multi-branch countries show the city grid. Single-branch countries use their first
     * operation. With selected true, the first and third paths save at once; the city path waits
     * for a city tap.
     */
    private void setDefaultSelection(int countryID, boolean selected) {
        if (allOpsCenterList.get(selectedCountryPos).getHasMultiBranches()) {
            // country 8 always uses its first ops center, without a city list
            if (currentCountryId == OperationCountry.UK) {
                selectedOpsObj = allOpsCenterList.get(selectedCountryPos).opsList.get(0);

                setCountryObj(allOpsCenterList.get(selectedCountryPos));
                cityLayout.setVisibility(View.GONE);
                if (selected) {
                    saveOpsData();
                }
            } else {
                // A country id of -1 leaves the city grid and selectedOpsObj untouched.
                if (countryID != -1) {
                    // Each call searches again, re-marks the same list and sets selectedOpsPos, so
                    // the later get(selectedOpsPos) reads the operation that was just marked.
                    if (getSelectedCountryOpsList(countryID).size() > 0) {
                        cityLayout.setVisibility(View.VISIBLE);
                        // opsList keeps this country's list so that city taps index into the same
                        // objects the adapter shows.
                        opsList = getSelectedCountryOpsList(countryID);
                        adapterOpsCityList.setDataList(getSelectedCountryOpsList(countryID));
                        cityList.scheduleLayoutAnimation();

                        // Example: if the stored country is opened and prevOpsId is 12, the
                        // operation with id 12 is taken even when the country's default id
                        // differs.
                        selectedOpsObj = getSelectedCountryOpsList(countryID).get(selectedOpsPos);
                        setCountryObj(allOpsCenterList.get(selectedCountryPos));
                    } else {
                        cityLayout.setVisibility(View.GONE);
                    }
                }
            }

        } else {
            selectedOpsObj = allOpsCenterList.get(selectedCountryPos).opsList.get(0);
            setCountryObj(allOpsCenterList.get(selectedCountryPos));
            cityLayout.setVisibility(View.GONE);
            if (selected) {
                saveOpsData();
            }
        }
    }

    /**
     * This log entry is written on every save, before the check for a changed id.
     */
    private void saveOpsData() {
        AnalyticsManager.DatadogLogger.INSTANCE.logInfo("PREMIUM_COUNTRY_SELECTION_WIDGET",
                "Ops Id from backend response -> " + selectedOpsObj.getId(),
                new HashMap<>(),
                ContextExtensionKt.getDatadogUserProps(requireContext()),
                "",
                null);

        int prevOps = Preferences.getOperationId();
        // Preferences, notification tags, change tracking and the fragment result happen only for
        // a different, positive id. Example: with stored id 3 and chosen id 3, nothing is written
        // and the sheet just closes.
        if (prevOps != selectedOpsObj.getId() && selectedOpsObj.getId() > 0) {
            Preferences.setCurrency(selectedOpsObj.getCountry().getCurrency());
            Preferences.setTapCurrency(selectedOpsObj.getCountry().getCurrencyISO());
            Preferences.setCountryFlag(selectedOpsObj.getCountry().getFlagFullPath());
            Preferences.setDecimalPoint(selectedOpsObj.getCountry().getDecimalNumber());
            Preferences.setCityObj(selectedOpsObj);
            // Stores whether the chosen country has several branches.
            Preferences.setOpsHasMultipleCities(allOpsCenterList.get(selectedCountryPos).getHasMultiBranches());
            OneSignalNotificationManager.INSTANCE.sendOpsTags();

            AnalyticsManager.Mixpanel.INSTANCE.mixPanelTrackChangeOps(
                    SegmentExtensionKt.requestAnalyticsUserSettings(requireContext()),
                    "Menu",
                    selectedOpsObj.getTitleString(),
                    FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_MIXPANEL_EVENT_TRACKER)
            );

            // share event with old location picker user sets new location
            getParentFragmentManager().setFragmentResult("OLD_LOCATION_PICKER_SELECTION_FINISHED", new Bundle());
        }

        // The dialog is cancelled whether or not the operation changed. The change tracking below
        // still runs and receives both the old and the new id.
        getDialog().cancel();

        AnalyticsManager.Segment.INSTANCE.trackChangingOpsCenter(
                requireContext(),
               prevOps,
               selectedOpsObj.getId(),
               SegmentExtensionKt.requestAnalyticsUserSettings(requireContext()),
                FeatureFlagEnabler.INSTANCE.isFeatureEnabled(FeatureFlag.ENABLE_SEGMENT_ANALYTICS_TRACKER)
        );
    }

    /**
     * Returns the matching country's own opsList, not a copy, with its selection flags set. An
     * unknown country id returns a new empty list.
     */
    private ArrayList<ListOfDataItemResponse> getSelectedCountryOpsList(int countryID) {
        ArrayList<ListOfDataItemResponse> list = new ArrayList<>();
        for (int i = 0; i < allOpsCenterList.size(); i++) {
            if (allOpsCenterList.get(i).getId() == countryID) {
                list = getDefaultSelection(allOpsCenterList.get(i).opsList, allOpsCenterList.get(i).getDefaultOpsId(), countryID);
                break;
            }
        }
        return list;
    }


    /**
     * The stored operation replaces the country's default only when the stored country is shown;
     * other countries use their own default id. If no id matches, every item is deselected and
     * selectedOpsPos keeps its old value.
     */
    private ArrayList<ListOfDataItemResponse> getDefaultSelection(ArrayList<ListOfDataItemResponse> list, int defaultOpsId, int countryID) {
        //Select DefaultOps by CountryID
        if (previousCountryID == countryID) {
            if (defaultOpsId != prevOpsId) {
                defaultOpsId = prevOpsId;
            }
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == defaultOpsId) {
                list.get(i).setSelected(true);
                selectedOpsPos = i;
            } else {
                list.get(i).setSelected(false);
            }
        }
        return list;
    }

    /**
     * The hidden state dismisses the fragment, and slide offsets are ignored.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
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


    /**
     * Builds a new Country with the same field values, except an empty string as the eighth
     * constructor argument. saveOpsData later reads currency, ISO code, flag and decimals from
     * this copy.
     */
    private void setCountryObj(Country c) {
        Country selectedCountryObj = new Country(c.getCurrencyAr(), c.getDecimalNumber(), c.getCurrencyISO(), c.getCurrency(),
                c.getFlagFullPath(), c.getId(), c.getCode(), "", c.getName(), c.getNameAR(), c.getSelected(), c.getHasMultiBranches(), c.getDefaultOpsId(), c.getISOCode());

        selectedOpsObj.setCountry(selectedCountryObj);
    }

    /**
     * Leaves only the given index selected, then hands the whole list back to the adapter to
     * redraw.
     */
    private void setCountrySelection(int selectedPos) {

        for (int i = 0; i < allOpsCenterList.size(); i++) {
            if (i == selectedPos) {
                allOpsCenterList.get(i).setSelected(true);
            } else {
                allOpsCenterList.get(i).setSelected(false);
            }
        }
        adapter.setCountryList(allOpsCenterList);
    }

    /**
     * Applies the same single selection to the current opsList, which the city adapter also
     * displays.
     */
    private void setSelectionCities(int pos) {
        for (int i = 0; i < opsList.size(); i++) {
            if (i == pos) {
                opsList.get(i).setSelected(true);
            } else {
                opsList.get(i).setSelected(false);
            }
        }
        adapterOpsCityList.setDataList(opsList);
    }

    // ----------------Country List Click Listener ---------------
    @Override
    public void didSelectItemAt(int position) {
        // currentCountryId and selectedCountryPos must be set before setDefaultSelection, because
        // it reads both to pick its path and its country.
        currentCountryId = allOpsCenterList.get(position).getId();
        setCountrySelection(position);
        selectedCountryPos = position;
        countryLayoutManager.scrollToPosition(position);
        // At this point selectedOpsPos still holds the position from the earlier selection;
        // setDefaultSelection updates it afterwards for multi-branch countries.
        cityLayoutManager.scrollToPosition(selectedOpsPos);
        setDefaultSelection(allOpsCenterList.get(position).getId(), true);
    }

    // ----------------City List Click Listener ---------------
    @Override
    public void onCityItemClick(int pos) {
        // A city tap saves at once: the tapped operation gets a copy of the current country, and
        // saveOpsData persists it and closes the sheet.
        selectedOpsPos = pos;
        setSelectionCities(pos);
        Country c = allOpsCenterList.get(selectedCountryPos);
        selectedOpsObj = opsList.get(pos);
        setCountryObj(c);
        saveOpsData();
        cityLayoutManager.scrollToPosition(selectedOpsPos);
    }
}
