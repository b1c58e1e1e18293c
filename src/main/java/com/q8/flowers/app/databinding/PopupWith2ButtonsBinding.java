/*
 * Binds the popup_with_2_buttons layout to an object whose final fields point at its root
 * ConstraintLayout, a LinearLayout and four TextViews. inflate creates the view tree and passes
 * its root to bind; bind can also be called on a root inflated elsewhere. Lookups run in field
 * order and stop at the first missing view, which is reported by resource name in a
 * NullPointerException instead of being left null.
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

public final class PopupWith2ButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView popupCancelBtn;

  @NonNull
  public final TextView popupOkBtn;

  @NonNull
  public final TextView popupTV;

  @NonNull
  public final TextView popupTitleTV;

  private PopupWith2ButtonsBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupWith2ButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no parent layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWith2ButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached here, so the returned View is the layout root rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.popup_with_2_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWith2ButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break jumps past the constructor call to the error path below, with id still set to the
    // view that was missing.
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

      // rootView is cast only here, after all five children exist; a root of another type fails
      // with ClassCastException.
      return new PopupWith2ButtonsBinding((ConstraintLayout) rootView, btnLayout, popupCancelBtn,
          popupOkBtn, popupTV, popupTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
