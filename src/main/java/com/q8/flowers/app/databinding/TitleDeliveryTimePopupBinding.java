/*
 * Gives typed, non-null access to the close icon and title text of the title_delivery_time_popup
 * layout. Callers either call inflate, which builds the view tree and passes its root to bind, or
 * hand an already-built root straight to bind. The private constructor is called only from bind,
 * after every lookup has succeeded, so an instance never holds a null view.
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

public final class TitleDeliveryTimePopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeDialogIv;

  @NonNull
  public final TextView titlePopupTv;

  private TitleDeliveryTimePopupBinding(@NonNull ConstraintLayout rootView,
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
  public static TitleDeliveryTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleDeliveryTimePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies layout params
    // here and the add happens below. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.title_delivery_time_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleDeliveryTimePopupBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID. The
    // code after the block turns that ID into a resource name for the exception message.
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

      return new TitleDeliveryTimePopupBinding((ConstraintLayout) rootView, closeDialogIv,
          titlePopupTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
