/*
 * Gives typed access to three required views of R.layout.activity_store_location, whose root must
 * be a ConstraintLayout. inflate builds the hierarchy and hands it to bind. bind resolves
 * backBtnIv, btnViewInGMap and toolbar in that order and then calls the private constructor. The
 * first lookup that returns null ends bind with a NullPointerException naming that ID, so no
 * instance exists with a null field.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

/**
 * A view binding class for the layout 'R.layout.activity_store_location'.
 *
 * <p>This class implements {@link androidx.viewbinding.ViewBinding} and provides
 * direct access to the view hierarchy including accessing views with IDs.
 */
public final class ActivityStoreLocationBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout. bind casts the given root to this type only after all three
   * lookups succeed, so a root of any other class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtnIv;

  @NonNull
  public final AppCompatTextView btnViewInGMap;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityStoreLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtnIv, @NonNull AppCompatTextView btnViewInGMap,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.btnViewInGMap = btnViewInGMap;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach. Attaching happens
    // on the next line when requested, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_store_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreLocationBinding bind(@NonNull View rootView) {
    int id;
    // All failed checks break out of this labelled block to one shared throw. Because id still
    // holds the ID that failed, the message names the first missing view in check order. For
    // example, if btnViewInGMap and toolbar are both absent, it names btnViewInGMap.
    missingId: {
      id = R.id.backBtnIv;
      ImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.btnViewInGMap;
      AppCompatTextView btnViewInGMap = ViewBindings.findChildViewById(rootView, id);
      if (btnViewInGMap == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityStoreLocationBinding((ConstraintLayout) rootView, backBtnIv,
          btnViewInGMap, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
