/*
 * Binds the views of the premium_map_vc layout to typed, final fields so callers can reach them
 * without doing their own lookups. A caller either calls inflate, which builds the view tree and
 * passes its root to bind, or calls bind directly on a tree it already holds. bind looks up
 * seventeen child views by id in a fixed order and stops at the first one it cannot find. In that
 * case it throws rather than return a partial object, so every field of a returned instance is
 * non-null. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * Holds one reference per id-bearing child plus the root. Each reference is assigned once in the
 * private constructor and never reassigned, so an instance always describes the single tree it was
 * bound to.
 */
public final class PremiumMapVcBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final ConstraintLayout addressLIneLayout;

  @NonNull
  public final TextView addressLineOneTxt;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final AppCompatTextView confirmBtn;

  @NonNull
  public final FrameLayout currentLocLayout;

  @NonNull
  public final AppCompatTextView doneDeliverHereBtn;

  @NonNull
  public final TextView extraAddressLineTxt;

  @NonNull
  public final AppCompatTextView giftTitleTV;

  @NonNull
  public final TextView locationErrorMsgTV;

  @NonNull
  public final FrameLayout navigationLayout;

  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  /**
   * Typed as AutoCompleteTextView, so callers can call setAdapter and the other dropdown methods
   * on it without a cast.
   */
  @NonNull
  public final AutoCompleteTextView searchPlaceTxt;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private PremiumMapVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView addressIcon, @NonNull ConstraintLayout addressLIneLayout,
      @NonNull TextView addressLineOneTxt, @NonNull AppCompatImageView backArrow,
      @NonNull ConstraintLayout bottomLayout, @NonNull AppCompatImageView closeButton,
      @NonNull AppCompatTextView confirmBtn, @NonNull FrameLayout currentLocLayout,
      @NonNull AppCompatTextView doneDeliverHereBtn, @NonNull TextView extraAddressLineTxt,
      @NonNull AppCompatTextView giftTitleTV, @NonNull TextView locationErrorMsgTV,
      @NonNull FrameLayout navigationLayout, @NonNull AppCompatImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull AutoCompleteTextView searchPlaceTxt,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressLIneLayout = addressLIneLayout;
    this.addressLineOneTxt = addressLineOneTxt;
    this.backArrow = backArrow;
    this.bottomLayout = bottomLayout;
    this.closeButton = closeButton;
    this.confirmBtn = confirmBtn;
    this.currentLocLayout = currentLocLayout;
    this.doneDeliverHereBtn = doneDeliverHereBtn;
    this.extraAddressLineTxt = extraAddressLineTxt;
    this.giftTitleTV = giftTitleTV;
    this.locationErrorMsgTV = locationErrorMsgTV;
    this.navigationLayout = navigationLayout;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchPlaceTxt = searchPlaceTxt;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumMapVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumMapVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // left to addView below, because inflating with attach set to true would return the parent,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.premium_map_vc, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search only beneath root, so adding it to the parent first does not change which
    // views bind finds.
    return bind(root);
  }

  @NonNull
  public static PremiumMapVcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block works as a forward jump: a break leaves id holding the view just searched
    // for, and reaching the return means all seventeen lookups succeeded.
    missingId: {
      id = R.id.addressIcon;
      AppCompatImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.addressLIneLayout;
      ConstraintLayout addressLIneLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLIneLayout == null) {
        break missingId;
      }

      id = R.id.addressLineOneTxt;
      TextView addressLineOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneTxt == null) {
        break missingId;
      }

      // Example: if the layout has no backArrow, the three earlier lookups succeed, the break
      // fires here with id set to R.id.backArrow, and the thirteen later views are never searched.
      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirmBtn;
      AppCompatTextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.currentLocLayout;
      FrameLayout currentLocLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocLayout == null) {
        break missingId;
      }

      id = R.id.doneDeliverHereBtn;
      AppCompatTextView doneDeliverHereBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneDeliverHereBtn == null) {
        break missingId;
      }

      id = R.id.extraAddressLineTxt;
      TextView extraAddressLineTxt = ViewBindings.findChildViewById(rootView, id);
      if (extraAddressLineTxt == null) {
        break missingId;
      }

      id = R.id.giftTitleTV;
      AppCompatTextView giftTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (giftTitleTV == null) {
        break missingId;
      }

      id = R.id.locationErrorMsgTV;
      TextView locationErrorMsgTV = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorMsgTV == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      FrameLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      ConstraintLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchPlaceTxt;
      AutoCompleteTextView searchPlaceTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchPlaceTxt == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // child lookup succeeded.
      return new PremiumMapVcBinding((ConstraintLayout) rootView, addressIcon, addressLIneLayout,
          addressLineOneTxt, backArrow, bottomLayout, closeButton, confirmBtn, currentLocLayout,
          doneDeliverHereBtn, extraAddressLineTxt, giftTitleTV, locationErrorMsgTV, navigationLayout,
          searchIcon, searchLayout, searchPlaceTxt, topLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view the way the resources declare it.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups already made are discarded; the caller gets only this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
