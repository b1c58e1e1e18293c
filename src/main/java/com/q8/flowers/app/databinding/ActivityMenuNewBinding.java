/*
 * Binds the views of the activity_menu_new layout to typed, final fields. The inflate overloads
 * build the view tree from R.layout.activity_menu_new and pass its root to bind. bind looks up
 * each required child by its R.id value, one after another, and either returns a fully populated
 * instance or throws on the first id it cannot find. The constructor is private and only bind
 * calls it, so each view field of a returned instance refers to a view that was under the root at
 * bind time. The toolbar area is wrapped in its own CustomToolBarCenterTitleBinding rather than
 * stored as a plain view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;
import com.q8.flowers.app.core.ui.view.DraleniaBottomNavigation;

/**
 * All fields are final and set once in the constructor, so the references an instance hands out
 * never change after bind returns. The views themselves stay mutable and belong to the tree
 * returned by getRoot().
 */
public final class ActivityMenuNewBinding implements ViewBinding {
    /**
     * Root of the bound tree. It is kept private and exposed only through getRoot(), which
     * ViewBinding requires. bind casts whatever view it is given to ConstraintLayout before it is
     * stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is non-null once a caller can see it, because bind refuses to build an
     * instance while any lookup is missing. No field is ever reassigned after construction.
     */
    @NonNull
    public final ImageView addressIcon;

    @NonNull
    public final AppCompatImageView addressRightArrow;

    @NonNull
    public final ConstraintLayout classicAppSection;

    @NonNull
    public final ImageView classicIcon;

    @NonNull
    public final ImageView customerCareIcon;

    @NonNull
    public final AppCompatImageView customerCareRightArrow;

    @NonNull
    public final ConstraintLayout customerCareSection;

    @NonNull
    public final LinearLayout customerSection;

    @NonNull
    public final ImageView deleteIcon;

    /**
     * Declared as a plain ImageView, while the other right-arrow fields are AppCompatImageView.
     * The field, the constructor parameter and the local variable in bind must all use the same
     * type, or the code will not compile.
     */
    @NonNull
    public final ImageView deleteRightArrow;

    @NonNull
    public final ConstraintLayout deleteSection;

    @NonNull
    public final ImageView editIcon;

    /**
     * Typed as FrameLayout, not as an image view, so ImageView methods are not available through
     * this field without a cast.
     */
    @NonNull
    public final FrameLayout editProfileIV;

    @NonNull
    public final ImageView faqIcon;

    @NonNull
    public final AppCompatImageView faqRightArrow;

    @NonNull
    public final ConstraintLayout faqSection;

    @NonNull
    public final ImageView favIcon;

    @NonNull
    public final AppCompatImageView favRightArrow;

    @NonNull
    public final ImageView floristAppIcon;

    @NonNull
    public final AppCompatImageView floristAppRightArrow;

    @NonNull
    public final ConstraintLayout floristSection;

    /**
     * Custom view class from the app's core.ui.view package. bind only checks that a view with
     * R.id.dralenia_bottom_navigation exists and assigns it as this type.
     */
    @NonNull
    public final DraleniaBottomNavigation draleniaBottomNavigation;

    @NonNull
    public final ImageView flwGardenIcon;

    @NonNull
    public final AppCompatImageView flwGardenRightArrow;

    @NonNull
    public final ConstraintLayout flwGardenSection;

    @NonNull
    public final LinearLayout flwSection;

    /**
     * The only Icon field typed AppCompatImageView; every other Icon field here is a plain
     * ImageView.
     */
    @NonNull
    public final AppCompatImageView flwVipIcon;

    @NonNull
    public final AppCompatImageView flwVipRightArrow;

    @NonNull
    public final ConstraintLayout flwVipSection;

    @NonNull
    public final ImageView flwWalletIcon;

    @NonNull
    public final AppCompatImageView flwWalletRightArrow;

    @NonNull
    public final ConstraintLayout flwWalletSection;

    /**
     * One of two ProgressBar fields. This one comes from R.id.imageLoder and the other, loader,
     * from R.id.loader, so callers must pick the field whose view they mean to show or hide.
     */
    @NonNull
    public final ProgressBar imageLoder;

    @NonNull
    public final ImageView invoiceIcon;

    @NonNull
    public final AppCompatImageView invoiceRightArrow;

    @NonNull
    public final ConstraintLayout invoiceSection;

    @NonNull
    public final ImageView languageIcon;

    @NonNull
    public final AppCompatImageView languageRightArrow;

    @NonNull
    public final ConstraintLayout languageSection;

    /**
     * languageTV, userNameTV and versionNumberTV are the only TextView fields this binding
     * exposes.
     */
    @NonNull
    public final TextView languageTV;

    @NonNull
    public final LinearLayout llFloristCommunityContainer;

    @NonNull
    public final ProgressBar loader;

    @NonNull
    public final ImageView logoutIcon;

    @NonNull
    public final AppCompatImageView logoutRightArrow;

    /**
     * LinearLayout bound from R.id.logoutSection. logoutSection1 below is a separate
     * ConstraintLayout bound from R.id.logoutSection_, so the two fields refer to different views
     * of different types.
     */
    @NonNull
    public final LinearLayout logoutSection;

    @NonNull
    public final ConstraintLayout logoutSection1;

    @NonNull
    public final LinearLayout marketingSection;

    @NonNull
    public final LinearLayout menuSectionsLayout;

    @NonNull
    public final ConstraintLayout myFavoriteSection;

    @NonNull
    public final ConstraintLayout myOccasionSection;

    @NonNull
    public final ImageView myOrderIcon;

    @NonNull
    public final AppCompatImageView myOrderRightArrow;

    @NonNull
    public final ConstraintLayout myOrderSection;

    @NonNull
    public final ImageView occasionIcon;

    @NonNull
    public final AppCompatImageView occasionRightArrow;

    @NonNull
    public final LinearLayout orderSection;

    @NonNull
    public final ImageView privacyIcon;

    @NonNull
    public final ConstraintLayout privacyPolicySection;

    @NonNull
    public final AppCompatImageView privacyRightArrow;

    /**
     * The only ShapeableImageView in this binding, from the Material components library.
     */
    @NonNull
    public final ShapeableImageView profileIV;

    @NonNull
    public final ConstraintLayout savedAddressSection;

    @NonNull
    public final LinearLayout signInSignUpLayout;

    @NonNull
    public final ImageView socialRespIcon;

    @NonNull
    public final AppCompatImageView socialRespRightArrow;

    @NonNull
    public final ConstraintLayout socialRespSection;

    @NonNull
    public final ImageView tcIcon;

    @NonNull
    public final AppCompatImageView tcRightArrow;

    @NonNull
    public final ConstraintLayout tcSection;

    /**
     * Not a View but the nested binding built from the view with R.id.toolbarLayout. Toolbar
     * children are read through that binding's members, not through fields of this class.
     */
    @NonNull
    public final CustomToolBarCenterTitleBinding toolbarLayout;

    @NonNull
    public final TextView userNameTV;

    @NonNull
    public final TextView versionNumberTV;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded. The parameter
     * order must match the argument list at the end of bind exactly. Many neighbouring parameters
     * share a type, so a swap would still compile but wire the wrong view to a field.
     */
    private ActivityMenuNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addressIcon,
            @NonNull AppCompatImageView addressRightArrow, @NonNull ConstraintLayout classicAppSection,
            @NonNull ImageView classicIcon, @NonNull ImageView customerCareIcon,
            @NonNull AppCompatImageView customerCareRightArrow, @NonNull ConstraintLayout customerCareSection,
            @NonNull LinearLayout customerSection, @NonNull ImageView deleteIcon, @NonNull ImageView deleteRightArrow,
            @NonNull ConstraintLayout deleteSection, @NonNull ImageView editIcon,
            @NonNull FrameLayout editProfileIV, @NonNull ImageView faqIcon,
            @NonNull AppCompatImageView faqRightArrow, @NonNull ConstraintLayout faqSection,
            @NonNull ImageView favIcon, @NonNull AppCompatImageView favRightArrow,
            @NonNull ImageView floristAppIcon, @NonNull AppCompatImageView floristAppRightArrow,
            @NonNull ConstraintLayout floristSection,
            @NonNull DraleniaBottomNavigation draleniaBottomNavigation, @NonNull ImageView flwGardenIcon,
            @NonNull AppCompatImageView flwGardenRightArrow, @NonNull ConstraintLayout flwGardenSection,
            @NonNull LinearLayout flwSection, @NonNull AppCompatImageView flwVipIcon,
            @NonNull AppCompatImageView flwVipRightArrow, @NonNull ConstraintLayout flwVipSection,
            @NonNull ImageView flwWalletIcon, @NonNull AppCompatImageView flwWalletRightArrow,
            @NonNull ConstraintLayout flwWalletSection, @NonNull ProgressBar imageLoder,
            @NonNull ImageView invoiceIcon, @NonNull AppCompatImageView invoiceRightArrow,
            @NonNull ConstraintLayout invoiceSection, @NonNull ImageView languageIcon,
            @NonNull AppCompatImageView languageRightArrow, @NonNull ConstraintLayout languageSection,
            @NonNull TextView languageTV, @NonNull LinearLayout llFloristCommunityContainer,
            @NonNull ProgressBar loader, @NonNull ImageView logoutIcon,
            @NonNull AppCompatImageView logoutRightArrow, @NonNull LinearLayout logoutSection,
            @NonNull ConstraintLayout logoutSection1, @NonNull LinearLayout marketingSection,
            @NonNull LinearLayout menuSectionsLayout, @NonNull ConstraintLayout myFavoriteSection,
            @NonNull ConstraintLayout myOccasionSection, @NonNull ImageView myOrderIcon,
            @NonNull AppCompatImageView myOrderRightArrow, @NonNull ConstraintLayout myOrderSection,
            @NonNull ImageView occasionIcon, @NonNull AppCompatImageView occasionRightArrow,
            @NonNull LinearLayout orderSection, @NonNull ImageView privacyIcon,
            @NonNull ConstraintLayout privacyPolicySection, @NonNull AppCompatImageView privacyRightArrow,
            @NonNull ShapeableImageView profileIV, @NonNull ConstraintLayout savedAddressSection,
            @NonNull LinearLayout signInSignUpLayout, @NonNull ImageView socialRespIcon,
            @NonNull AppCompatImageView socialRespRightArrow, @NonNull ConstraintLayout socialRespSection,
            @NonNull ImageView tcIcon, @NonNull AppCompatImageView tcRightArrow,
            @NonNull ConstraintLayout tcSection, @NonNull CustomToolBarCenterTitleBinding toolbarLayout,
            @NonNull TextView userNameTV, @NonNull TextView versionNumberTV) {
        // These are plain assignments with no checks. The non-null guarantee comes entirely from
        // bind having rejected any missing view before it calls here.
        this.rootView = rootView;
        this.addressIcon = addressIcon;
        this.addressRightArrow = addressRightArrow;
        this.classicAppSection = classicAppSection;
        this.classicIcon = classicIcon;
        this.customerCareIcon = customerCareIcon;
        this.customerCareRightArrow = customerCareRightArrow;
        this.customerCareSection = customerCareSection;
        this.customerSection = customerSection;
        this.deleteIcon = deleteIcon;
        this.deleteRightArrow = deleteRightArrow;
        this.deleteSection = deleteSection;
        this.editIcon = editIcon;
        this.editProfileIV = editProfileIV;
        this.faqIcon = faqIcon;
        this.faqRightArrow = faqRightArrow;
        this.faqSection = faqSection;
        this.favIcon = favIcon;
        this.favRightArrow = favRightArrow;
        this.floristAppIcon = floristAppIcon;
        this.floristAppRightArrow = floristAppRightArrow;
        this.floristSection = floristSection;
        this.draleniaBottomNavigation = draleniaBottomNavigation;
        this.flwGardenIcon = flwGardenIcon;
        this.flwGardenRightArrow = flwGardenRightArrow;
        this.flwGardenSection = flwGardenSection;
        this.flwSection = flwSection;
        this.flwVipIcon = flwVipIcon;
        this.flwVipRightArrow = flwVipRightArrow;
        this.flwVipSection = flwVipSection;
        this.flwWalletIcon = flwWalletIcon;
        this.flwWalletRightArrow = flwWalletRightArrow;
        this.flwWalletSection = flwWalletSection;
        this.imageLoder = imageLoder;
        this.invoiceIcon = invoiceIcon;
        this.invoiceRightArrow = invoiceRightArrow;
        this.invoiceSection = invoiceSection;
        this.languageIcon = languageIcon;
        this.languageRightArrow = languageRightArrow;
        this.languageSection = languageSection;
        this.languageTV = languageTV;
        this.llFloristCommunityContainer = llFloristCommunityContainer;
        this.loader = loader;
        this.logoutIcon = logoutIcon;
        this.logoutRightArrow = logoutRightArrow;
        this.logoutSection = logoutSection;
        this.logoutSection1 = logoutSection1;
        this.marketingSection = marketingSection;
        this.menuSectionsLayout = menuSectionsLayout;
        this.myFavoriteSection = myFavoriteSection;
        this.myOccasionSection = myOccasionSection;
        this.myOrderIcon = myOrderIcon;
        this.myOrderRightArrow = myOrderRightArrow;
        this.myOrderSection = myOrderSection;
        this.occasionIcon = occasionIcon;
        this.occasionRightArrow = occasionRightArrow;
        this.orderSection = orderSection;
        this.privacyIcon = privacyIcon;
        this.privacyPolicySection = privacyPolicySection;
        this.privacyRightArrow = privacyRightArrow;
        this.profileIV = profileIV;
        this.savedAddressSection = savedAddressSection;
        this.signInSignUpLayout = signInSignUpLayout;
        this.socialRespIcon = socialRespIcon;
        this.socialRespRightArrow = socialRespRightArrow;
        this.socialRespSection = socialRespSection;
        this.tcIcon = tcIcon;
        this.tcRightArrow = tcRightArrow;
        this.tcSection = tcSection;
        this.toolbarLayout = toolbarLayout;
        this.userNameTV = userNameTV;
        this.versionNumberTV = versionNumberTV;
    }

    /**
     * Returns the same root object on every call; this is the view to hand to setContentView or to
     * add to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for the three-argument form with no parent and no attachment. Without a parent,
     * the inflater does not turn the root's layout_ attributes into LayoutParams, so the root gets
     * parameters only when it is later added to a container.
     */
    @NonNull
    public static ActivityMenuNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMenuNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, even when the caller asks to attach. Passing parent
        // still lets the inflater build LayoutParams for the root from it. Attaching is done by
        // hand below so that the root view, not the parent the inflater would otherwise return, is
        // what gets bound.
        View root = inflater.inflate(R.layout.activity_menu_new, parent, false);
        // When attachToParent is true, parent must be non-null; with a null parent the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is bound whether or not it was attached. If a required child is missing, the
        // exception is thrown after the view has already been added to parent.
        return bind(root);
    }

    /**
     * Looks up each required child of rootView in a fixed order and builds the binding. The first
     * missing id aborts with a NullPointerException naming that id, so only one missing view is
     * reported per call even when several are absent.
     */
    @NonNull
    public static ActivityMenuNewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is reassigned before each findChildViewById
        // so that, after a break, it names the view that was not found.
        int id;
        // Labeled block that serves as the single exit for all failures. Each null check breaks
        // out to the shared error path after the block, while the success path returns from inside
        // and never reaches that code.
        missingId: {
            // findChildViewById searches the views below rootView and returns null when none has
            // this id. Its result type is inferred from the local variable, so a view of an
            // incompatible class throws ClassCastException at the assignment instead of taking the
            // missing-id path.
            id = R.id.addressIcon;
            ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
            if (addressIcon == null) {
                break missingId;
            }

            id = R.id.addressRightArrow;
            AppCompatImageView addressRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (addressRightArrow == null) {
                break missingId;
            }

            id = R.id.classicAppSection;
            ConstraintLayout classicAppSection = ViewBindings.findChildViewById(rootView, id);
            if (classicAppSection == null) {
                break missingId;
            }

            id = R.id.classicIcon;
            ImageView classicIcon = ViewBindings.findChildViewById(rootView, id);
            if (classicIcon == null) {
                break missingId;
            }

            id = R.id.customerCareIcon;
            ImageView customerCareIcon = ViewBindings.findChildViewById(rootView, id);
            if (customerCareIcon == null) {
                break missingId;
            }

            id = R.id.customerCareRightArrow;
            AppCompatImageView customerCareRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (customerCareRightArrow == null) {
                break missingId;
            }

            id = R.id.customerCareSection;
            ConstraintLayout customerCareSection = ViewBindings.findChildViewById(rootView, id);
            if (customerCareSection == null) {
                break missingId;
            }

            id = R.id.customerSection;
            LinearLayout customerSection = ViewBindings.findChildViewById(rootView, id);
            if (customerSection == null) {
                break missingId;
            }

            id = R.id.deleteIcon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.deleteRightArrow;
            ImageView deleteRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (deleteRightArrow == null) {
                break missingId;
            }

            id = R.id.deleteSection;
            ConstraintLayout deleteSection = ViewBindings.findChildViewById(rootView, id);
            if (deleteSection == null) {
                break missingId;
            }

            id = R.id.editIcon;
            ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.editProfileIV;
            FrameLayout editProfileIV = ViewBindings.findChildViewById(rootView, id);
            if (editProfileIV == null) {
                break missingId;
            }

            id = R.id.faqIcon;
            ImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
            if (faqIcon == null) {
                break missingId;
            }

            id = R.id.faqRightArrow;
            AppCompatImageView faqRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (faqRightArrow == null) {
                break missingId;
            }

            id = R.id.faqSection;
            ConstraintLayout faqSection = ViewBindings.findChildViewById(rootView, id);
            if (faqSection == null) {
                break missingId;
            }

            id = R.id.favIcon;
            ImageView favIcon = ViewBindings.findChildViewById(rootView, id);
            if (favIcon == null) {
                break missingId;
            }

            id = R.id.favRightArrow;
            AppCompatImageView favRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (favRightArrow == null) {
                break missingId;
            }

            // Snake_case ids such as florist_app_icon are stored in camelCase fields, so when
            // tracing a view from the layout to this class, look for both spellings.
            id = R.id.florist_app_icon;
            ImageView floristAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (floristAppIcon == null) {
                break missingId;
            }

            id = R.id.florist_app_right_arrow;
            AppCompatImageView floristAppRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (floristAppRightArrow == null) {
                break missingId;
            }

            id = R.id.florist_section;
            ConstraintLayout floristSection = ViewBindings.findChildViewById(rootView, id);
            if (floristSection == null) {
                break missingId;
            }

            // The layout must declare DraleniaBottomNavigation, or a subclass of it, for this id;
            // any other class fails at this assignment with ClassCastException rather than a
            // missing-id error.
            id = R.id.dralenia_bottom_navigation;
            DraleniaBottomNavigation draleniaBottomNavigation = ViewBindings.findChildViewById(rootView, id);
            if (draleniaBottomNavigation == null) {
                break missingId;
            }

            id = R.id.flwGardenIcon;
            ImageView flwGardenIcon = ViewBindings.findChildViewById(rootView, id);
            if (flwGardenIcon == null) {
                break missingId;
            }

            id = R.id.flwGardenRightArrow;
            AppCompatImageView flwGardenRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (flwGardenRightArrow == null) {
                break missingId;
            }

            id = R.id.flwGardenSection;
            ConstraintLayout flwGardenSection = ViewBindings.findChildViewById(rootView, id);
            if (flwGardenSection == null) {
                break missingId;
            }

            id = R.id.flwSection;
            LinearLayout flwSection = ViewBindings.findChildViewById(rootView, id);
            if (flwSection == null) {
                break missingId;
            }

            id = R.id.flwVipIcon;
            AppCompatImageView flwVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (flwVipIcon == null) {
                break missingId;
            }

            id = R.id.flwVipRightArrow;
            AppCompatImageView flwVipRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (flwVipRightArrow == null) {
                break missingId;
            }

            id = R.id.flwVipSection;
            ConstraintLayout flwVipSection = ViewBindings.findChildViewById(rootView, id);
            if (flwVipSection == null) {
                break missingId;
            }

            id = R.id.flwWalletIcon;
            ImageView flwWalletIcon = ViewBindings.findChildViewById(rootView, id);
            if (flwWalletIcon == null) {
                break missingId;
            }

            id = R.id.flwWalletRightArrow;
            AppCompatImageView flwWalletRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (flwWalletRightArrow == null) {
                break missingId;
            }

            id = R.id.flwWalletSection;
            ConstraintLayout flwWalletSection = ViewBindings.findChildViewById(rootView, id);
            if (flwWalletSection == null) {
                break missingId;
            }

            id = R.id.imageLoder;
            ProgressBar imageLoder = ViewBindings.findChildViewById(rootView, id);
            if (imageLoder == null) {
                break missingId;
            }

            id = R.id.invoiceIcon;
            ImageView invoiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (invoiceIcon == null) {
                break missingId;
            }

            id = R.id.invoiceRightArrow;
            AppCompatImageView invoiceRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (invoiceRightArrow == null) {
                break missingId;
            }

            id = R.id.invoiceSection;
            ConstraintLayout invoiceSection = ViewBindings.findChildViewById(rootView, id);
            if (invoiceSection == null) {
                break missingId;
            }

            id = R.id.languageIcon;
            ImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
            if (languageIcon == null) {
                break missingId;
            }

            id = R.id.languageRightArrow;
            AppCompatImageView languageRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (languageRightArrow == null) {
                break missingId;
            }

            id = R.id.languageSection;
            ConstraintLayout languageSection = ViewBindings.findChildViewById(rootView, id);
            if (languageSection == null) {
                break missingId;
            }

            id = R.id.languageTV;
            TextView languageTV = ViewBindings.findChildViewById(rootView, id);
            if (languageTV == null) {
                break missingId;
            }

            id = R.id.ll_florist_community_container;
            LinearLayout llFloristCommunityContainer = ViewBindings.findChildViewById(rootView, id);
            if (llFloristCommunityContainer == null) {
                break missingId;
            }

            id = R.id.loader;
            ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.logoutIcon;
            ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
            if (logoutIcon == null) {
                break missingId;
            }

            id = R.id.logoutRightArrow;
            AppCompatImageView logoutRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (logoutRightArrow == null) {
                break missingId;
            }

            // The two logout lookups use distinct ids, logoutSection and logoutSection_, and
            // distinct types. Renaming either id in the layout makes only its matching R.id
            // reference here fail to compile.
            id = R.id.logoutSection;
            LinearLayout logoutSection = ViewBindings.findChildViewById(rootView, id);
            if (logoutSection == null) {
                break missingId;
            }

            id = R.id.logoutSection_;
            ConstraintLayout logoutSection1 = ViewBindings.findChildViewById(rootView, id);
            if (logoutSection1 == null) {
                break missingId;
            }

            id = R.id.marketingSection;
            LinearLayout marketingSection = ViewBindings.findChildViewById(rootView, id);
            if (marketingSection == null) {
                break missingId;
            }

            id = R.id.menuSectionsLayout;
            LinearLayout menuSectionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (menuSectionsLayout == null) {
                break missingId;
            }

            id = R.id.myFavoriteSection;
            ConstraintLayout myFavoriteSection = ViewBindings.findChildViewById(rootView, id);
            if (myFavoriteSection == null) {
                break missingId;
            }

            id = R.id.myOccasionSection;
            ConstraintLayout myOccasionSection = ViewBindings.findChildViewById(rootView, id);
            if (myOccasionSection == null) {
                break missingId;
            }

            id = R.id.myOrderIcon;
            ImageView myOrderIcon = ViewBindings.findChildViewById(rootView, id);
            if (myOrderIcon == null) {
                break missingId;
            }

            id = R.id.myOrderRightArrow;
            AppCompatImageView myOrderRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (myOrderRightArrow == null) {
                break missingId;
            }

            id = R.id.myOrderSection;
            ConstraintLayout myOrderSection = ViewBindings.findChildViewById(rootView, id);
            if (myOrderSection == null) {
                break missingId;
            }

            id = R.id.occasionIcon;
            ImageView occasionIcon = ViewBindings.findChildViewById(rootView, id);
            if (occasionIcon == null) {
                break missingId;
            }

            id = R.id.occasionRightArrow;
            AppCompatImageView occasionRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (occasionRightArrow == null) {
                break missingId;
            }

            id = R.id.orderSection;
            LinearLayout orderSection = ViewBindings.findChildViewById(rootView, id);
            if (orderSection == null) {
                break missingId;
            }

            id = R.id.privacyIcon;
            ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
            if (privacyIcon == null) {
                break missingId;
            }

            id = R.id.privacyPolicySection;
            ConstraintLayout privacyPolicySection = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicySection == null) {
                break missingId;
            }

            id = R.id.privacyRightArrow;
            AppCompatImageView privacyRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (privacyRightArrow == null) {
                break missingId;
            }

            id = R.id.profileIV;
            ShapeableImageView profileIV = ViewBindings.findChildViewById(rootView, id);
            if (profileIV == null) {
                break missingId;
            }

            id = R.id.savedAddressSection;
            ConstraintLayout savedAddressSection = ViewBindings.findChildViewById(rootView, id);
            if (savedAddressSection == null) {
                break missingId;
            }

            id = R.id.signInSignUpLayout;
            LinearLayout signInSignUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (signInSignUpLayout == null) {
                break missingId;
            }

            id = R.id.socialRespIcon;
            ImageView socialRespIcon = ViewBindings.findChildViewById(rootView, id);
            if (socialRespIcon == null) {
                break missingId;
            }

            id = R.id.socialRespRightArrow;
            AppCompatImageView socialRespRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (socialRespRightArrow == null) {
                break missingId;
            }

            id = R.id.socialRespSection;
            ConstraintLayout socialRespSection = ViewBindings.findChildViewById(rootView, id);
            if (socialRespSection == null) {
                break missingId;
            }

            id = R.id.tcIcon;
            ImageView tcIcon = ViewBindings.findChildViewById(rootView, id);
            if (tcIcon == null) {
                break missingId;
            }

            id = R.id.tcRightArrow;
            AppCompatImageView tcRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (tcRightArrow == null) {
                break missingId;
            }

            id = R.id.tcSection;
            ConstraintLayout tcSection = ViewBindings.findChildViewById(rootView, id);
            if (tcSection == null) {
                break missingId;
            }

            // Held as a plain View because it is not stored directly. It is converted into a
            // nested binding on the next step, and only its presence is checked here.
            id = R.id.toolbarLayout;
            View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            // Whatever CustomToolBarCenterTitleBinding.bind throws passes straight out of this
            // method, since nothing here catches it. Its result, not the raw view, is what the
            // constructor receives.
            CustomToolBarCenterTitleBinding binding_toolbarLayout = CustomToolBarCenterTitleBinding.bind(toolbarLayout);

            id = R.id.userNameTV;
            TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
            if (userNameTV == null) {
                break missingId;
            }

            // Last required lookup. Reaching the return below means every id resolved, so each
            // constructor argument is non-null.
            id = R.id.versionNumberTV;
            TextView versionNumberTV = ViewBindings.findChildViewById(rootView, id);
            if (versionNumberTV == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout here. bind accepts any View but succeeds only
            // when the root itself is a ConstraintLayout; otherwise it throws ClassCastException
            // after all the child lookups have passed.
            return new ActivityMenuNewBinding((ConstraintLayout) rootView, addressIcon, addressRightArrow,
                    classicAppSection, classicIcon, customerCareIcon, customerCareRightArrow, customerCareSection,
                    customerSection, deleteIcon, deleteRightArrow, deleteSection, editIcon, editProfileIV, faqIcon,
                    faqRightArrow, faqSection, favIcon, favRightArrow, floristAppIcon, floristAppRightArrow,
                    floristSection, draleniaBottomNavigation, flwGardenIcon, flwGardenRightArrow, flwGardenSection,
                    flwSection, flwVipIcon, flwVipRightArrow, flwVipSection, flwWalletIcon, flwWalletRightArrow,
                    flwWalletSection, imageLoder, invoiceIcon, invoiceRightArrow, invoiceSection, languageIcon,
                    languageRightArrow, languageSection, languageTV, llFloristCommunityContainer, loader, logoutIcon,
                    logoutRightArrow, logoutSection, logoutSection1, marketingSection, menuSectionsLayout,
                    myFavoriteSection, myOccasionSection, myOrderIcon, myOrderRightArrow, myOrderSection, occasionIcon,
                    occasionRightArrow, orderSection, privacyIcon, privacyPolicySection, privacyRightArrow, profileIV,
                    savedAddressSection, signInSignUpLayout, socialRespIcon, socialRespRightArrow, socialRespSection,
                    tcIcon, tcRightArrow, tcSection, binding_toolbarLayout, userNameTV, versionNumberTV);
        }
        // Reached only through a break, with id holding the failed lookup's id. getResourceName
        // turns it into the full package:type/entry form, for example a name ending in id/loader
        // when the loader view is absent. It throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that resource name, so
        // callers can tell which view the layout lacks; bind never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
