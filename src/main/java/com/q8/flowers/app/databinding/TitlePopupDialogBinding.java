/*
 * Binds the title_popup_dialog layout to typed fields for its close icon and title text. It has
 * the same flow as the other bindings here: inflate builds the tree, optionally adds it to a
 * parent, and delegates to bind. bind either returns a fully populated instance or throws on the
 * first child it cannot find.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class TitlePopupDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final TextView titlePopupTv;

  private TitlePopupDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeDialogIv, @NonNull TextView titlePopupTv) {
    this.rootView = rootView;
    this.closeDialogIv = closeDialogIv;
    this.titlePopupTv = titlePopupTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlePopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView separately, keeps parent's layout params
    // on the new root. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.title_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id records whichever one is current. If both children
    // are missing, the message names only close_dialog_iv, because that lookup runs first.
    missingId: {
      id = R.id.close_dialog_iv;
      ImageView closeDialogIv = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogIv == null) {
        break missingId;
      }

      id = R.id.title_popup_tv;
      TextView titlePopupTv = ViewBindings.findChildViewById(rootView, id);
      if (titlePopupTv == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view exception.
      return new TitlePopupDialogBinding((ConstraintLayout) rootView, closeDialogIv, titlePopupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
