/*
 * Binds the popup_with_single_buttons layout, giving final references to its root
 * ConstraintLayout, a LinearLayout, three TextViews and a second reference to the root. inflate
 * builds the view tree and passes its root to bind, which finds each child by id and throws a
 * NullPointerException naming the first one it cannot find.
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

public final class PopupWithSingleButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  /**
   * Refers to the same object as rootView: bind takes it from the root itself rather than from a
   * child lookup.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final TextView popupOkBtn;

  @NonNull
  public final TextView popupTV;

  @NonNull
  public final TextView popupTitleTV;

  private PopupWithSingleButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull ConstraintLayout parentLayout,
      @NonNull TextView popupOkBtn, @NonNull TextView popupTV, @NonNull TextView popupTitleTV) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.parentLayout = parentLayout;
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
  public static PopupWithSingleButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWithSingleButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_with_single_buttons, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWithSingleButtonsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id in id first, so a break leaves id naming the first child that was
    // not found.
    missingId: {
      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // Unlike the children, parentLayout is not looked up: the root is cast directly, so a root
      // that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups run.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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

      return new PopupWithSingleButtonsBinding((ConstraintLayout) rootView, btnLayout,
          parentLayout, popupOkBtn, popupTV, popupTitleTV);
    }
    // getResourceName gives the package:type/entry form of the id, for example one ending in
    // id/popupTV, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
