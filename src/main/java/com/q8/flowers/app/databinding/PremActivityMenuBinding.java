/*
 * Gives typed, ready-made references to the menu screen's views, so callers do not repeat view
 * lookups. Control flows inflate → bind → private constructor. Inflate builds the view tree from
 * the prem_activity_menu layout and passes the root to bind. Bind looks up each required child ID
 * in a fixed order and binds the nested toolbar through its own binding class. Only when every
 * lookup succeeds does it build the object, whose fields are final and so never change afterwards.
 * A missing child makes bind throw instead of returning a partly filled binding.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Implements ViewBinding, whose contract is getRoot. Each public field is final and filled once by
 * the constructor, so a caller may keep the instance for as long as it keeps the view tree.
 */
public final class PremActivityMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Many menu entries come as a trio of fields: an icon, a right arrow and the section that holds
   * them. The address and occasion entries use savedAddressSection and myOccasionSection as their
   * sections.
   */
  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final AppCompatImageView addressRightArrow;

  @NonNull
  public final ConstraintLayout classicAppSection;

  @NonNull
  public final AppCompatImageView classicIcon;

  @NonNull
  public final AppCompatImageView customerCareIcon;

  @NonNull
  public final AppCompatImageView customerCareRightArrow;

  @NonNull
  public final ConstraintLayout customerCareSection;

  @NonNull
  public final LinearLayout customerSection;

  @NonNull
  public final AppCompatImageView editIcon;

  /**
   * Despite its name, this field is typed as a FrameLayout rather than an image view. Code that
   * treats it as an image must go through its children.
   */
  @NonNull
  public final FrameLayout editProfileIV;

  @NonNull
  public final AppCompatImageView faqIcon;

  @NonNull
  public final AppCompatImageView faqRightArrow;

  @NonNull
  public final ConstraintLayout faqSection;

  @NonNull
  public final LinearLayout flwSection;

  @NonNull
  public final AppCompatImageView flwWalletIcon;

  @NonNull
  public final AppCompatImageView flwWalletRightArrow;

  @NonNull
  public final ConstraintLayout flwWalletSection;

  /**
   * Bound as a ProgressBar and looked up like any other required child, so the layout must always
   * contain it, even when it is hidden.
   */
  @NonNull
  public final ProgressBar imageLoder;

  @NonNull
  public final AppCompatImageView languageIcon;

  @NonNull
  public final AppCompatImageView languageRightArrow;

  @NonNull
  public final ConstraintLayout languageSection;

  @NonNull
  public final TextView languageTV;

  @NonNull
  public final AppCompatImageView logoutIcon;

  @NonNull
  public final AppCompatImageView logoutRightArrow;

  @NonNull
  public final LinearLayout logoutSection;

  /**
   * Filled from the resource ID logoutSection_ with a trailing underscore, not from logoutSection.
   * The field logoutSection, a LinearLayout, is a separate view.
   */
  @NonNull
  public final ConstraintLayout logoutSection1;

  @NonNull
  public final LinearLayout marketingSection;

  @NonNull
  public final ConstraintLayout menuSectionsLayout;

  @NonNull
  public final ConstraintLayout myOccasionSection;

  @NonNull
  public final AppCompatImageView myOrderIcon;

  @NonNull
  public final AppCompatImageView myOrderRightArrow;

  @NonNull
  public final ConstraintLayout myOrderSection;

  @NonNull
  public final AppCompatImageView occasionIcon;

  @NonNull
  public final AppCompatImageView occasionRightArrow;

  @NonNull
  public final LinearLayout orderSection;

  /**
   * A Material ShapeableImageView, so shape and corner styling come from that widget rather than
   * from a plain ImageView.
   */
  @NonNull
  public final ShapeableImageView profileIV;

  @NonNull
  public final ConstraintLayout savedAddressSection;

  @NonNull
  public final LinearLayout signInSignUpLayout;

  @NonNull
  public final AppCompatImageView socialRespIcon;

  @NonNull
  public final AppCompatImageView socialRespRightArrow;

  @NonNull
  public final ConstraintLayout socialRespSection;

  @NonNull
  public final AppCompatImageView tcIcon;

  @NonNull
  public final AppCompatImageView tcRightArrow;

  @NonNull
  public final ConstraintLayout tcSection;

  /**
   * Unlike the other fields, this holds a nested binding rather than a View. Its root is the view
   * found under R.id.toolbarLayout, and its own children are reached through that binding.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final TextView userNameTV;

  @NonNull
  public final TextView versionNumberTV;

  private PremActivityMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addressIcon, @NonNull AppCompatImageView addressRightArrow,
      @NonNull ConstraintLayout classicAppSection, @NonNull AppCompatImageView classicIcon,
      @NonNull AppCompatImageView customerCareIcon,
      @NonNull AppCompatImageView customerCareRightArrow,
      @NonNull ConstraintLayout customerCareSection, @NonNull LinearLayout customerSection,
      @NonNull AppCompatImageView editIcon, @NonNull FrameLayout editProfileIV,
      @NonNull AppCompatImageView faqIcon, @NonNull AppCompatImageView faqRightArrow,
      @NonNull ConstraintLayout faqSection, @NonNull LinearLayout flwSection,
      @NonNull AppCompatImageView flwWalletIcon, @NonNull AppCompatImageView flwWalletRightArrow,
      @NonNull ConstraintLayout flwWalletSection, @NonNull ProgressBar imageLoder,
      @NonNull AppCompatImageView languageIcon, @NonNull AppCompatImageView languageRightArrow,
      @NonNull ConstraintLayout languageSection, @NonNull TextView languageTV,
      @NonNull AppCompatImageView logoutIcon, @NonNull AppCompatImageView logoutRightArrow,
      @NonNull LinearLayout logoutSection, @NonNull ConstraintLayout logoutSection1,
      @NonNull LinearLayout marketingSection, @NonNull ConstraintLayout menuSectionsLayout,
      @NonNull ConstraintLayout myOccasionSection, @NonNull AppCompatImageView myOrderIcon,
      @NonNull AppCompatImageView myOrderRightArrow, @NonNull ConstraintLayout myOrderSection,
      @NonNull AppCompatImageView occasionIcon, @NonNull AppCompatImageView occasionRightArrow,
      @NonNull LinearLayout orderSection, @NonNull ShapeableImageView profileIV,
      @NonNull ConstraintLayout savedAddressSection, @NonNull LinearLayout signInSignUpLayout,
      @NonNull AppCompatImageView socialRespIcon, @NonNull AppCompatImageView socialRespRightArrow,
      @NonNull ConstraintLayout socialRespSection, @NonNull AppCompatImageView tcIcon,
      @NonNull AppCompatImageView tcRightArrow, @NonNull ConstraintLayout tcSection,
      @NonNull PremCustomToolbarBinding toolbarLayout, @NonNull TextView userNameTV,
      @NonNull TextView versionNumberTV) {
    // The parameters are plain positional assignments. Many share a type, such as the
    // AppCompatImageView icons and arrows, so swapping two arguments in bind would still compile
    // but wire the wrong view to a field.
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressRightArrow = addressRightArrow;
    this.classicAppSection = classicAppSection;
    this.classicIcon = classicIcon;
    this.customerCareIcon = customerCareIcon;
    this.customerCareRightArrow = customerCareRightArrow;
    this.customerCareSection = customerCareSection;
    this.customerSection = customerSection;
    this.editIcon = editIcon;
    this.editProfileIV = editProfileIV;
    this.faqIcon = faqIcon;
    this.faqRightArrow = faqRightArrow;
    this.faqSection = faqSection;
    this.flwSection = flwSection;
    this.flwWalletIcon = flwWalletIcon;
    this.flwWalletRightArrow = flwWalletRightArrow;
    this.flwWalletSection = flwWalletSection;
    this.imageLoder = imageLoder;
    this.languageIcon = languageIcon;
    this.languageRightArrow = languageRightArrow;
    this.languageSection = languageSection;
    this.languageTV = languageTV;
    this.logoutIcon = logoutIcon;
    this.logoutRightArrow = logoutRightArrow;
    this.logoutSection = logoutSection;
    this.logoutSection1 = logoutSection1;
    this.marketingSection = marketingSection;
    this.menuSectionsLayout = menuSectionsLayout;
    this.myOccasionSection = myOccasionSection;
    this.myOrderIcon = myOrderIcon;
    this.myOrderRightArrow = myOrderRightArrow;
    this.myOrderSection = myOrderSection;
    this.occasionIcon = occasionIcon;
    this.occasionRightArrow = occasionRightArrow;
    this.orderSection = orderSection;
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call. It is the view an activity would pass to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static PremActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment. With a null parent, LayoutInflater does not turn the
    // root element's layout_width and layout_height into layout params, so the caller must supply
    // them if it adds the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. With attachToRoot
    // true, LayoutInflater would return the parent instead of the inflated root, and bind needs
    // the root. The parent is still passed so that the root's layout params are created for that
    // parent type.
    View root = inflater.inflate(R.layout.prem_activity_menu, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true. Otherwise addView is
    // called on null and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing child is only reported after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static PremActivityMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The labeled block lets each failed lookup break out to one shared error path. The return at
    // the end of the block is reached only when no lookup broke out.
    missingId: {
      // Each step sets id before looking it up. Checks run in declaration order, so when several
      // views are missing, only the first in this order is reported. For example, if addressIcon
      // and tcIcon were both absent, the error would name addressIcon.
      id = R.id.addressIcon;
      AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView classicIcon = ViewBindings.findChildViewById(rootView, id);
      if (classicIcon == null) {
        break missingId;
      }

      id = R.id.customerCareIcon;
      AppCompatImageView customerCareIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.editIcon;
      AppCompatImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.editProfileIV;
      FrameLayout editProfileIV = ViewBindings.findChildViewById(rootView, id);
      if (editProfileIV == null) {
        break missingId;
      }

      id = R.id.faqIcon;
      AppCompatImageView faqIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.flwSection;
      LinearLayout flwSection = ViewBindings.findChildViewById(rootView, id);
      if (flwSection == null) {
        break missingId;
      }

      id = R.id.flwWalletIcon;
      AppCompatImageView flwWalletIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.languageIcon;
      AppCompatImageView languageIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.logoutIcon;
      AppCompatImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.logoutRightArrow;
      AppCompatImageView logoutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (logoutRightArrow == null) {
        break missingId;
      }

      id = R.id.logoutSection;
      LinearLayout logoutSection = ViewBindings.findChildViewById(rootView, id);
      if (logoutSection == null) {
        break missingId;
      }

      // The resource ID here ends in an underscore, while the local variable and field are named
      // logoutSection1. Renaming the ID in the layout requires changing this line.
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
      ConstraintLayout menuSectionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuSectionsLayout == null) {
        break missingId;
      }

      id = R.id.myOccasionSection;
      ConstraintLayout myOccasionSection = ViewBindings.findChildViewById(rootView, id);
      if (myOccasionSection == null) {
        break missingId;
      }

      id = R.id.myOrderIcon;
      AppCompatImageView myOrderIcon = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView occasionIcon = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView socialRespIcon = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatImageView tcIcon = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.toolbarLayout;
      // Fetched as a plain View because this ID marks where the toolbar layout is included. Its
      // concrete type is left to the nested binding.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Binds the toolbar's own children through PremCustomToolbarBinding.bind. That call runs
      // inside this block, so if it throws for a child missing from the toolbar layout, the
      // exception passes straight out of this method and the missing-ID message below is never
      // built.
      PremCustomToolbarBinding toolbarLayout_binding = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.userNameTV;
      TextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.versionNumberTV;
      TextView versionNumberTV = ViewBindings.findChildViewById(rootView, id);
      if (versionNumberTV == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The argument order must match the constructor's
      // parameter list exactly, and the toolbar slot takes the nested binding rather than the raw
      // view.
      return new PremActivityMenuBinding((ConstraintLayout) rootView, addressIcon,
          addressRightArrow, classicAppSection, classicIcon, customerCareIcon,
          customerCareRightArrow, customerCareSection, customerSection, editIcon, editProfileIV,
          faqIcon, faqRightArrow, faqSection, flwSection, flwWalletIcon, flwWalletRightArrow,
          flwWalletSection, imageLoder, languageIcon, languageRightArrow, languageSection,
          languageTV, logoutIcon, logoutRightArrow, logoutSection, logoutSection1, marketingSection,
          menuSectionsLayout, myOccasionSection, myOrderIcon, myOrderRightArrow, myOrderSection,
          occasionIcon, occasionRightArrow, orderSection, profileIV, savedAddressSection,
          signInSignUpLayout, socialRespIcon, socialRespRightArrow, socialRespSection, tcIcon,
          tcRightArrow, tcSection, toolbarLayout_binding, userNameTV, versionNumberTV);
    }
    // Converts the numeric ID into its full resource name, in the form package:type/name. For a
    // missing addressIcon, the message would end with com.q8.flowers.app:id/addressIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the resource name in the message. Callers that need to
    // recover must catch that type; no partially bound instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
