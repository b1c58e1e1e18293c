/*
 * Binds the premium_popup_hide_order layout, a ConstraintLayout root with a LinearLayout and four
 * TextViews, to final fields. inflate builds the tree and passes the root to bind. bind looks up
 * the five ids in a fixed order, and the first one it cannot find ends the lookups with an
 * exception. A returned instance therefore always holds all five views.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumPopupHideOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLayout is stored alongside popupCancelBtn and popupOkBtn, but each is found separately by
   * id, so nothing here checks that the buttons sit inside it.
   */
  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Both buttons are typed TextView, not Button, so callers get only TextView methods without a
   * cast.
   */
  @NonNull
  public final TextView popupCancelBtn;

  @NonNull
  public final TextView popupOkBtn;

  @NonNull
  public final TextView popupTV;

  @NonNull
  public final TextView popupTitleTV;

  /**
   * The four TextView parameters share one type, so their order must match the call in bind or the
   * fields would silently point at the wrong views.
   */
  private PremiumPopupHideOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView popupCancelBtn,
      @NonNull TextView popupOkBtn, @NonNull TextView popupTV, @NonNull TextView popupTitleTV) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.popupCancelBtn = popupCancelBtn;
    this.popupOkBtn = popupOkBtn;
    this.popupTV = popupTV;
    this.popupTitleTV = popupTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPopupHideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPopupHideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.premium_popup_hide_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run btnLayout, popupCancelBtn, popupOkBtn, popupTV, popupTitleTV. For example, if
   * popupTV is absent, the first three succeed and the exception names R.id.popupTV without
   * checking popupTitleTV.
   */
  @NonNull
  public static PremiumPopupHideOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.popupCancelBtn;
      TextView popupCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelBtn == null) {
        break missingId;
      }

      id = R.id.popupOkBtn;
      TextView popupOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (popupOkBtn == null) {
        break missingId;
      }

      id = R.id.popupTV;
      TextView popupTV = ViewBindings.findChildViewById(rootView, id);
      if (popupTV == null) {
        break missingId;
      }

      id = R.id.popupTitleTV;
      TextView popupTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (popupTitleTV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new PremiumPopupHideOrderBinding((ConstraintLayout) rootView, btnLayout,
          popupCancelBtn, popupOkBtn, popupTV, popupTitleTV);
    }
    // Maps the id left by the failed lookup to its package:type/name resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
