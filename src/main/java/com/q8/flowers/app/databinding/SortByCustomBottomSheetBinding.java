/*
 * Wraps the sort_by_custom_bottom_sheet layout, whose LinearLayout root contains four sort rows:
 * new, price high, price low and recommended. Each row is exposed as three typed children: a
 * LinearLayout container, a CheckBoxView and a TextView. Callers get an instance from either
 * inflate overload or from bind on an existing view. bind checks all twelve children and returns a
 * binding only when every one is present, so holders can use each field without null checks.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.uikit.CheckBoxView;

public final class SortByCustomBottomSheetBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The row fields come in groups of three per sort option. A layout change that renames or drops
   * one of them makes bind throw at runtime rather than leave that field null.
   */
  @NonNull
  public final CheckBoxView sortNewIV;

  @NonNull
  public final LinearLayout sortNewLayout;

  @NonNull
  public final TextView sortNewTV;

  @NonNull
  public final CheckBoxView sortPriceHighIV;

  @NonNull
  public final LinearLayout sortPriceHighLayout;

  @NonNull
  public final TextView sortPriceHighTV;

  @NonNull
  public final CheckBoxView sortPriceLowIV;

  @NonNull
  public final LinearLayout sortPriceLowLayout;

  @NonNull
  public final TextView sortPriceLowTV;

  @NonNull
  public final CheckBoxView sortRecommendedIV;

  @NonNull
  public final LinearLayout sortRecommendedLayout;

  @NonNull
  public final TextView sortRecommendedTV;

  private SortByCustomBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBoxView sortNewIV, @NonNull LinearLayout sortNewLayout,
      @NonNull TextView sortNewTV, @NonNull CheckBoxView sortPriceHighIV,
      @NonNull LinearLayout sortPriceHighLayout, @NonNull TextView sortPriceHighTV,
      @NonNull CheckBoxView sortPriceLowIV, @NonNull LinearLayout sortPriceLowLayout,
      @NonNull TextView sortPriceLowTV, @NonNull CheckBoxView sortRecommendedIV,
      @NonNull LinearLayout sortRecommendedLayout, @NonNull TextView sortRecommendedTV) {
    this.rootView = rootView;
    this.sortNewIV = sortNewIV;
    this.sortNewLayout = sortNewLayout;
    this.sortNewTV = sortNewTV;
    this.sortPriceHighIV = sortPriceHighIV;
    this.sortPriceHighLayout = sortPriceHighLayout;
    this.sortPriceHighTV = sortPriceHighTV;
    this.sortPriceLowIV = sortPriceLowIV;
    this.sortPriceLowLayout = sortPriceLowLayout;
    this.sortPriceLowTV = sortPriceLowTV;
    this.sortRecommendedIV = sortRecommendedIV;
    this.sortRecommendedLayout = sortRecommendedLayout;
    this.sortRecommendedTV = sortRecommendedTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortByCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): with no parent, the root gets no container
    // layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortByCustomBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, while the root is attached only
    // by the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.sort_by_custom_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortByCustomBottomSheetBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out with its ID so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order, and id is overwritten before each one so that after a break it
      // names the view that was missing.
      id = R.id.sortNewIV;
      CheckBoxView sortNewIV = ViewBindings.findChildViewById(rootView, id);
      if (sortNewIV == null) {
        break missingId;
      }

      id = R.id.sortNewLayout;
      LinearLayout sortNewLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortNewLayout == null) {
        break missingId;
      }

      id = R.id.sortNewTV;
      TextView sortNewTV = ViewBindings.findChildViewById(rootView, id);
      if (sortNewTV == null) {
        break missingId;
      }

      id = R.id.sortPriceHighIV;
      CheckBoxView sortPriceHighIV = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceHighIV == null) {
        break missingId;
      }

      id = R.id.sortPriceHighLayout;
      LinearLayout sortPriceHighLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceHighLayout == null) {
        break missingId;
      }

      id = R.id.sortPriceHighTV;
      TextView sortPriceHighTV = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceHighTV == null) {
        break missingId;
      }

      id = R.id.sortPriceLowIV;
      CheckBoxView sortPriceLowIV = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceLowIV == null) {
        break missingId;
      }

      id = R.id.sortPriceLowLayout;
      LinearLayout sortPriceLowLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceLowLayout == null) {
        break missingId;
      }

      id = R.id.sortPriceLowTV;
      TextView sortPriceLowTV = ViewBindings.findChildViewById(rootView, id);
      if (sortPriceLowTV == null) {
        break missingId;
      }

      // For example, if the recommended row's CheckBoxView is absent, the nine earlier lookups
      // succeed, id now holds R.id.sortRecommendedIV, and the break skips the remaining two
      // lookups.
      id = R.id.sortRecommendedIV;
      CheckBoxView sortRecommendedIV = ViewBindings.findChildViewById(rootView, id);
      if (sortRecommendedIV == null) {
        break missingId;
      }

      id = R.id.sortRecommendedLayout;
      LinearLayout sortRecommendedLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortRecommendedLayout == null) {
        break missingId;
      }

      id = R.id.sortRecommendedTV;
      TextView sortRecommendedTV = ViewBindings.findChildViewById(rootView, id);
      if (sortRecommendedTV == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException instead of the missing-view error.
      return new SortByCustomBottomSheetBinding((LinearLayout) rootView, sortNewIV, sortNewLayout,
          sortNewTV, sortPriceHighIV, sortPriceHighLayout, sortPriceHighTV, sortPriceLowIV,
          sortPriceLowLayout, sortPriceLowTV, sortRecommendedIV, sortRecommendedLayout,
          sortRecommendedTV);
    }
    // Reached only through a break; turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
