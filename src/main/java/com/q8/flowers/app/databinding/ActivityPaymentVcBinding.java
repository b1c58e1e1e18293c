/*
 * Binds the activity_payment_vc layout to typed fields for its included toolbar and a WebView.
 * Inflating goes through bind, which checks the toolbar first and then the WebView. It throws with
 * the first missing id, or returns a binding whose fields are never null.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ActivityPaymentVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomToolBarCenterTitleBinding toolbarLayout;

  @NonNull
  public final WebView webkit;

  private ActivityPaymentVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomToolBarCenterTitleBinding toolbarLayout, @NonNull WebView webkit) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.webkit = webkit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching,
    // which needs a non-null parent, is done below with addView.
    View root = inflater.inflate(R.layout.activity_payment_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentVcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked before webkit, so if both are absent the error names toolbarLayout.
      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding; the field holds this object, not the
      // raw view.
      CustomToolBarCenterTitleBinding binding_toolbarLayout = CustomToolBarCenterTitleBinding.bind(toolbarLayout);

      id = R.id.webkit;
      WebView webkit = ViewBindings.findChildViewById(rootView, id);
      if (webkit == null) {
        break missingId;
      }

      return new ActivityPaymentVcBinding((ConstraintLayout) rootView, binding_toolbarLayout,
          webkit);
    }
    // The id still holds whichever lookup failed, turned into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
