/*
 * Binds the custom_bottom_sheet_thankyou_user_details layout, rooted in a ConstraintLayout, to
 * twelve view fields. These are the birthday and gender titles, a date text, male and female rows
 * with their images and labels, a continue control and a spinner. inflate builds the tree and
 * passes it to bind, and bind can also wrap a root that is already inflated. bind resolves the
 * views in a fixed order and throws a NullPointerException naming the first one missing, so every
 * returned instance has all fields set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomBottomSheetThankyouUserDetailsBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView birthDayTitleTV;

  @NonNull
  public final AppCompatTextView continueBtn;

  @NonNull
  public final AppCompatTextView dobTxt;

  @NonNull
  public final TextView femaleTV;

  @NonNull
  public final ImageView genderFemaleIV;

  /**
   * genderFemaleLayout and genderMaleLayout hold the matching image and label fields; genderLayout
   * is bound separately, and all three come from independent lookups.
   */
  @NonNull
  public final LinearLayout genderFemaleLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final ImageView genderMaleIV;

  @NonNull
  public final LinearLayout genderMaleLayout;

  @NonNull
  public final TextView genderTitleTV;

  @NonNull
  public final TextView maleTV;

  @NonNull
  public final ProgressBar spinKit;

  /**
   * Reachable only through bind, which has verified every argument is non-null before calling.
   */
  private CustomBottomSheetThankyouUserDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthDayTitleTV, @NonNull AppCompatTextView continueBtn,
      @NonNull AppCompatTextView dobTxt, @NonNull TextView femaleTV,
      @NonNull ImageView genderFemaleIV, @NonNull LinearLayout genderFemaleLayout,
      @NonNull LinearLayout genderLayout, @NonNull ImageView genderMaleIV,
      @NonNull LinearLayout genderMaleLayout, @NonNull TextView genderTitleTV,
      @NonNull TextView maleTV, @NonNull ProgressBar spinKit) {
    this.rootView = rootView;
    this.birthDayTitleTV = birthDayTitleTV;
    this.continueBtn = continueBtn;
    this.dobTxt = dobTxt;
    this.femaleTV = femaleTV;
    this.genderFemaleIV = genderFemaleIV;
    this.genderFemaleLayout = genderFemaleLayout;
    this.genderLayout = genderLayout;
    this.genderMaleIV = genderMaleIV;
    this.genderMaleLayout = genderMaleLayout;
    this.genderTitleTV = genderTitleTV;
    this.maleTV = maleTV;
    this.spinKit = spinKit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the view fields below are all descendants of it, found
    // by bind.
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetThankyouUserDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is neither sized by nor added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomSheetThankyouUserDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent gives the root the parent's layout params while the attach flag stays
    // false; the decision to attach is made below.
    View root = inflater.inflate(R.layout.custom_bottom_sheet_thankyou_user_details, parent, false);
    // A true flag with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after any attach, so a lookup failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static CustomBottomSheetThankyouUserDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was not found.
    // If birthDayTitleTV, continueBtn and dobTxt resolve but femaleTV does not, id is
    // R.id.femaleTV.
    missingId: {
      id = R.id.birthDayTitleTV;
      // Only the children of rootView are searched, and a rootView that is not a ViewGroup yields
      // null here, ending at this first check.
      TextView birthDayTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (birthDayTitleTV == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      AppCompatTextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.dobTxt;
      AppCompatTextView dobTxt = ViewBindings.findChildViewById(rootView, id);
      if (dobTxt == null) {
        break missingId;
      }

      id = R.id.femaleTV;
      TextView femaleTV = ViewBindings.findChildViewById(rootView, id);
      if (femaleTV == null) {
        break missingId;
      }

      id = R.id.genderFemaleIV;
      ImageView genderFemaleIV = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleIV == null) {
        break missingId;
      }

      id = R.id.genderFemaleLayout;
      LinearLayout genderFemaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderFemaleLayout == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.genderMaleIV;
      ImageView genderMaleIV = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleIV == null) {
        break missingId;
      }

      id = R.id.genderMaleLayout;
      LinearLayout genderMaleLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderMaleLayout == null) {
        break missingId;
      }

      id = R.id.genderTitleTV;
      TextView genderTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (genderTitleTV == null) {
        break missingId;
      }

      id = R.id.maleTV;
      TextView maleTV = ViewBindings.findChildViewById(rootView, id);
      if (maleTV == null) {
        break missingId;
      }

      // The layout id spin_kit is bound to the field spinKit.
      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      // Runs only once all twelve views are found. The cast throws ClassCastException if the root
      // passed to bind is not a ConstraintLayout.
      return new CustomBottomSheetThankyouUserDetailsBinding((ConstraintLayout) rootView,
          birthDayTitleTV, continueBtn, dobTxt, femaleTV, genderFemaleIV, genderFemaleLayout,
          genderLayout, genderMaleIV, genderMaleLayout, genderTitleTV, maleTV, spinKit);
    }
    // The resource name of the failing id, in package:id/entry form, goes into the message so the
    // missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
