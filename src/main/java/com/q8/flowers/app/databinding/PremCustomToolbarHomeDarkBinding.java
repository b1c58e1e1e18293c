/*
 * Gives typed access to the seven child views of the dark home toolbar layout and to its
 * LinearLayout root. The inflate overloads create the view tree from
 * R.layout.prem_custom_toolbar_home_dark and always finish in bind. bind looks up the children one
 * by one in a labeled block, leaves it at the first null and reports that id in a
 * NullPointerException. Only a complete set of lookups reaches the private constructor, so callers
 * never see a partly filled binding.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremCustomToolbarHomeDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout countryLayoutDark;

  @NonNull
  public final TextView delivertoTv;

  @NonNull
  public final CardView homeFlagViewDark;

  @NonNull
  public final TextView premCountryDarkNameTV;

  @NonNull
  public final ImageView premDarkcountryIV;

  @NonNull
  public final ImageView premMenuBtnDark;

  @NonNull
  public final ConstraintLayout toolbarParentLAyout;

  /**
   * Reached only from bind, once every argument has passed its null check; the fields are final
   * and are not reassigned afterwards.
   */
  private PremCustomToolbarHomeDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout countryLayoutDark, @NonNull TextView delivertoTv,
      @NonNull CardView homeFlagViewDark, @NonNull TextView premCountryDarkNameTV,
      @NonNull ImageView premDarkcountryIV, @NonNull ImageView premMenuBtnDark,
      @NonNull ConstraintLayout toolbarParentLAyout) {
    this.rootView = rootView;
    this.countryLayoutDark = countryLayoutDark;
    this.delivertoTv = delivertoTv;
    this.homeFlagViewDark = homeFlagViewDark;
    this.premCountryDarkNameTV = premCountryDarkNameTV;
    this.premDarkcountryIV = premDarkcountryIV;
    this.premMenuBtnDark = premMenuBtnDark;
    this.toolbarParentLAyout = toolbarParentLAyout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremCustomToolbarHomeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attaching, which leaves the caller
    // to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremCustomToolbarHomeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; attaching, when
    // asked for, happens in the next step.
    View root = inflater.inflate(R.layout.prem_custom_toolbar_home_dark, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremCustomToolbarHomeDarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from countryLayoutDark to toolbarParentLAyout; if several views
    // are missing, only the first one checked is reported.
    missingId: {
      id = R.id.countryLayoutDark;
      ConstraintLayout countryLayoutDark = ViewBindings.findChildViewById(rootView, id);
      if (countryLayoutDark == null) {
        break missingId;
      }

      id = R.id.delivertoTv;
      TextView delivertoTv = ViewBindings.findChildViewById(rootView, id);
      if (delivertoTv == null) {
        break missingId;
      }

      id = R.id.homeFlagViewDark;
      CardView homeFlagViewDark = ViewBindings.findChildViewById(rootView, id);
      if (homeFlagViewDark == null) {
        break missingId;
      }

      id = R.id.premCountryDarkNameTV;
      TextView premCountryDarkNameTV = ViewBindings.findChildViewById(rootView, id);
      if (premCountryDarkNameTV == null) {
        break missingId;
      }

      id = R.id.premDarkcountryIV;
      ImageView premDarkcountryIV = ViewBindings.findChildViewById(rootView, id);
      if (premDarkcountryIV == null) {
        break missingId;
      }

      id = R.id.premMenuBtnDark;
      ImageView premMenuBtnDark = ViewBindings.findChildViewById(rootView, id);
      if (premMenuBtnDark == null) {
        break missingId;
      }

      // Uses the same R.id.toolbarParentLAyout constant as the light toolbar binding; the search
      // only covers views under this rootView.
      id = R.id.toolbarParentLAyout;
      ConstraintLayout toolbarParentLAyout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParentLAyout == null) {
        break missingId;
      }

      return new PremCustomToolbarHomeDarkBinding((LinearLayout) rootView, countryLayoutDark,
          delivertoTv, homeFlagViewDark, premCountryDarkNameTV, premDarkcountryIV, premMenuBtnDark,
          toolbarParentLAyout);
    }
    // Resolves the id recorded before the break into its resource name for the message, for
    // example the id of premMenuBtnDark when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
