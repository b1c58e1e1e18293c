/*
 * Wraps the popup_hide_order layout in an object with final, typed references to its root
 * ConstraintLayout and five child views. Callers either use inflate, which inflates the layout and
 * hands the new root to bind, or call bind on a view already inflated from that layout. bind
 * builds an instance only when all five children are found, so a returned instance never holds a
 * null view.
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

public final class PopupHideOrderBinding implements ViewBinding {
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

  private PopupHideOrderBinding(@NonNull ConstraintLayout rootView,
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
  public static PopupHideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply the root's layout params while
    // inflate still returns the layout's own root, which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.popup_hide_order, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHideOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so breaking out of this block leaves id holding the first view
    // id that was not found.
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

      // Reached only after every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new PopupHideOrderBinding((ConstraintLayout) rootView, btnLayout, popupCancelBtn,
          popupOkBtn, popupTV, popupTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
