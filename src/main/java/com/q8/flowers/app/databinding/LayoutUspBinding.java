/*
 * Binds a horizontally scrolling strip layout that holds a LinearLayout and four
 * ProductFeatureRedesign views. bind checks ll_usp and then the four feature views in that order,
 * returning a binding only when all five are found and otherwise throwing with the first absent
 * id. The inflate overloads inflate the layout and delegate to bind.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.presentation.productdetails.views.ProductFeatureRedesign;

public final class LayoutUspBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to HorizontalScrollView, so the layout's top element must be
   * one.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llUsp;

  @NonNull
  public final ProductFeatureRedesign pfrCollectAddress;

  @NonNull
  public final ProductFeatureRedesign pfrExpressDelivery;

  @NonNull
  public final ProductFeatureRedesign pfrFreeDelivery;

  @NonNull
  public final ProductFeatureRedesign pfrPremiumFlowers;

  private LayoutUspBinding(@NonNull HorizontalScrollView rootView, @NonNull LinearLayout llUsp,
      @NonNull ProductFeatureRedesign pfrCollectAddress,
      @NonNull ProductFeatureRedesign pfrExpressDelivery,
      @NonNull ProductFeatureRedesign pfrFreeDelivery,
      @NonNull ProductFeatureRedesign pfrPremiumFlowers) {
    this.rootView = rootView;
    this.llUsp = llUsp;
    this.pfrCollectAddress = pfrCollectAddress;
    this.pfrExpressDelivery = pfrExpressDelivery;
    this.pfrFreeDelivery = pfrFreeDelivery;
    this.pfrPremiumFlowers = pfrPremiumFlowers;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUspBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false keeps the inflater from attaching; attaching
    // happens only through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_usp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUspBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ll_usp;
      // findChildViewById searches the root's children and their descendants, so ll_usp must sit
      // below the scroll view rather than be the root itself.
      LinearLayout llUsp = ViewBindings.findChildViewById(rootView, id);
      if (llUsp == null) {
        break missingId;
      }

      id = R.id.pfrCollectAddress;
      ProductFeatureRedesign pfrCollectAddress = ViewBindings.findChildViewById(rootView, id);
      if (pfrCollectAddress == null) {
        break missingId;
      }

      id = R.id.pfrExpressDelivery;
      ProductFeatureRedesign pfrExpressDelivery = ViewBindings.findChildViewById(rootView, id);
      if (pfrExpressDelivery == null) {
        break missingId;
      }

      id = R.id.pfrFreeDelivery;
      ProductFeatureRedesign pfrFreeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (pfrFreeDelivery == null) {
        break missingId;
      }

      id = R.id.pfrPremiumFlowers;
      ProductFeatureRedesign pfrPremiumFlowers = ViewBindings.findChildViewById(rootView, id);
      if (pfrPremiumFlowers == null) {
        break missingId;
      }

      return new LayoutUspBinding((HorizontalScrollView) rootView, llUsp, pfrCollectAddress,
          pfrExpressDelivery, pfrFreeDelivery, pfrPremiumFlowers);
    }
    // Reached only by a break; for example, if ll_usp and pfrCollectAddress are found but
    // pfrExpressDelivery is not, id still holds R.id.pfrExpressDelivery and its resource name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
