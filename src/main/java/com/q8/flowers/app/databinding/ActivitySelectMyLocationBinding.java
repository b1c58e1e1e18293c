/*
 * Binds the activity_select_my_location layout, rooted at a ConstraintLayout, to eight required
 * child views: addressTV, two back-arrow images, bottomLayout, btnDone, closeButton, the
 * currentLocLayout FrameLayout and an AutoCompleteTextView. inflate inflates the layout and passes
 * its root to bind, which looks each view up by ID in declaration order. When every lookup
 * succeeds, bind builds the binding through the private constructor. Otherwise it throws a
 * NullPointerException naming the first missing ID.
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
 * Only bind creates instances, so a binding never exists with a null field; the fields are final
 * and keep the views found at bind time.
 */
public final class ActivitySelectMyLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTV;

  @NonNull
  public final AppCompatImageView backArrow;

  @NonNull
  public final AppCompatImageView backArrowItem;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView btnDone;

  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final FrameLayout currentLocLayout;

  /**
   * The view with ID searchTxt must be an AutoCompleteTextView; the generic lookup casts its
   * result, so another type fails with ClassCastException in bind.
   */
  @NonNull
  public final AutoCompleteTextView searchTxt;

  private ActivitySelectMyLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTV, @NonNull AppCompatImageView backArrow,
      @NonNull AppCompatImageView backArrowItem, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatTextView btnDone, @NonNull AppCompatImageView closeButton,
      @NonNull FrameLayout currentLocLayout, @NonNull AutoCompleteTextView searchTxt) {
    this.rootView = rootView;
    this.addressTV = addressTV;
    this.backArrow = backArrow;
    this.backArrowItem = backArrowItem;
    this.bottomLayout = bottomLayout;
    this.btnDone = btnDone;
    this.closeButton = closeButton;
    this.currentLocLayout = currentLocLayout;
    this.searchTxt = searchTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectMyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater; when attachToParent is true, addView
    // below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_select_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run addressTV, backArrow, backArrowItem, bottomLayout, btnDone, closeButton,
   * currentLocLayout, searchTxt. For example, if backArrowItem and btnDone are both absent, bind
   * stops at backArrowItem and the message names only that resource.
   */
  @NonNull
  public static ActivitySelectMyLocationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in "id".
    int id;
    missingId: {
      id = R.id.addressTV;
      TextView addressTV = ViewBindings.findChildViewById(rootView, id);
      if (addressTV == null) {
        break missingId;
      }

      id = R.id.backArrow;
      AppCompatImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backArrowItem;
      AppCompatImageView backArrowItem = ViewBindings.findChildViewById(rootView, id);
      if (backArrowItem == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btnDone;
      AppCompatTextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.currentLocLayout;
      FrameLayout currentLocLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentLocLayout == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      AutoCompleteTextView searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      // Reached only after all eight lookups return views. The arguments follow the constructor's
      // order, which matters because backArrow, backArrowItem and closeButton share a type and a
      // swap would still compile.
      return new ActivitySelectMyLocationBinding((ConstraintLayout) rootView, addressTV, backArrow,
          backArrowItem, bottomLayout, btnDone, closeButton, currentLocLayout, searchTxt);
    }
    // getResourceName converts the int ID kept from the failed lookup into the resource's full
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
