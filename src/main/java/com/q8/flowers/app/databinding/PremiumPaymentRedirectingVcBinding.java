/*
 * Binds the premium_payment_redirecting_vc layout: a ConstraintLayout root holding a WebView and a
 * toolbar. The toolbar is not kept as a View. bind finds it by id, passes it to
 * PremCustomToolbarBinding.bind, and stores the nested binding that call returns. inflate builds
 * the tree and then calls bind. bind throws on the first id it cannot find, so a returned instance
 * has both fields set.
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

public final class PremiumPaymentRedirectingVcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through this
   * object instead of through fields here.
   */
  @NonNull
  public final PremCustomToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webkit;

  private PremiumPaymentRedirectingVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull PremCustomToolbarBinding toolbarLayout, @NonNull WebView webkit) {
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
  public static PremiumPaymentRedirectingVcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPaymentRedirectingVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent's layout params but not attached, so root is always the layout's
    // top view. addView does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.premium_payment_redirecting_vc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumPaymentRedirectingVcBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.toolbarLayout;
      // Found as plain View because only the nested binding is kept; any type checking of the
      // toolbar's contents happens inside PremCustomToolbarBinding.bind.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Runs before webkit is looked up, so anything this call throws surfaces before the webkit
      // check is ever reached.
      PremCustomToolbarBinding binding_toolbarLayout = PremCustomToolbarBinding.bind(toolbarLayout);

      id = R.id.webkit;
      WebView webkit = ViewBindings.findChildViewById(rootView, id);
      if (webkit == null) {
        break missingId;
      }

      return new PremiumPaymentRedirectingVcBinding((ConstraintLayout) rootView,
          binding_toolbarLayout, webkit);
    }
    // Resolves the id left by the failed lookup, either toolbarLayout or webkit, into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
