/*
 * Binds error_layout_new, a ConstraintLayout root with a description TextView, an icon ImageView
 * and an AppCompatTextView orderBtn. The inflate overloads build the layout and call bind, which
 * finds the three children by id in that order. It builds the holder only if all exist, and
 * otherwise throws with the missing id's resource name.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ErrorLayoutNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView orderBtn;

  /**
   * Only bind calls this, after all three lookups succeed, so every field is set and non-null.
   */
  private ErrorLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTV, @NonNull ImageView icon, @NonNull AppCompatTextView orderBtn) {
    this.rootView = rootView;
    this.descriptionTV = descriptionTV;
    this.icon = icon;
    this.orderBtn = orderBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching rather than the inflater, so the root returned is always this
    // layout's top view. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.error_layout_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorLayoutNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.orderBtn;
      // The typed assignment casts the found view, so an orderBtn of a class other than
      // AppCompatTextView throws ClassCastException rather than the missing-view exception.
      AppCompatTextView orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      return new ErrorLayoutNewBinding((ConstraintLayout) rootView, descriptionTV, icon, orderBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
