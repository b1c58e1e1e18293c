/*
 * Holds direct references to the views of the product-details layout so callers avoid repeated id
 * lookups. A caller either inflates the layout through one of the two inflate overloads or passes
 * an already inflated root to bind, and both paths end in bind. bind resolves each of the nineteen
 * child views by id and hands them, with the root, to the private constructor. If any view is
 * absent, bind throws instead of returning a partial binding, so every public field is non-null
 * once an instance exists.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.q8.flowers.app.R;
import com.q8.flowers.app.premium.customviews.LinePageIndicator;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class PremActivityProductDetailsBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; it is the argument of bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final TextView descriptionTV;

  @NonNull
  public final ConstraintLayout descriptionTitleLayout;

  @NonNull
  public final TextView descriptionTitleTV;

  @NonNull
  public final ImageView designedByLogoIV;

  @NonNull
  public final TextView designedByTV;

  /**
   * The two page indicators, indicator and springDotsIndicator, are bound alongside this pager,
   * but nothing in this class connects them to it, so the caller must do so.
   */
  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final LinePageIndicator indicator;

  @NonNull
  public final LinearLayout indicatorView;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView meassurementTV;

  @NonNull
  public final FrameLayout navigationLayout;

  @NonNull
  public final TextView priceTV;

  @NonNull
  public final TextView productNameTV;

  @NonNull
  public final LinearLayout purchaseBtn;

  /**
   * Found under the layout id spring_dots_indicator, whose name differs from this field's name.
   */
  @NonNull
  public final WormDotsIndicator springDotsIndicator;

  @NonNull
  public final RelativeLayout viewPagerLayout;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor only stores the references.
   */
  private PremActivityProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backArrow, @NonNull TextView descriptionTV,
      @NonNull ConstraintLayout descriptionTitleLayout, @NonNull TextView descriptionTitleTV,
      @NonNull ImageView designedByLogoIV, @NonNull TextView designedByTV,
      @NonNull ViewPager imageViewPager, @NonNull LinePageIndicator indicator,
      @NonNull LinearLayout indicatorView, @NonNull View lineLeft, @NonNull View lineRight,
      @NonNull View lineView1, @NonNull TextView meassurementTV,
      @NonNull FrameLayout navigationLayout, @NonNull TextView priceTV,
      @NonNull TextView productNameTV, @NonNull LinearLayout purchaseBtn,
      @NonNull WormDotsIndicator springDotsIndicator, @NonNull RelativeLayout viewPagerLayout) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.descriptionTV = descriptionTV;
    this.descriptionTitleLayout = descriptionTitleLayout;
    this.descriptionTitleTV = descriptionTitleTV;
    this.designedByLogoIV = designedByLogoIV;
    this.designedByTV = designedByTV;
    this.imageViewPager = imageViewPager;
    this.indicator = indicator;
    this.indicatorView = indicatorView;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.lineView1 = lineView1;
    this.meassurementTV = meassurementTV;
    this.navigationLayout = navigationLayout;
    this.priceTV = priceTV;
    this.productNameTV = productNameTV;
    this.purchaseBtn = purchaseBtn;
    this.springDotsIndicator = springDotsIndicator;
    this.viewPagerLayout = viewPagerLayout;
  }

  /**
   * Returns the view given to bind; after inflate this is the freshly inflated layout root,
   * whether or not it was attached to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the root; the
   * caller attaches the root itself, for example as an activity's content view.
   */
  @NonNull
  public static PremActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false still lets the root's layout_ attributes
    // become layout parameters for that parent. Attaching is done by hand below, so bind receives
    // the layout root rather than the parent that inflate returns when asked to attach.
    View root = inflater.inflate(R.layout.prem_activity_product_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root and a ConstraintLayout; that type is only checked by the
   * cast in the final return, after every lookup has succeeded.
   */
  @NonNull
  public static PremActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the first in
      // this sequence; for example, if both priceTV and purchaseBtn are absent, id still holds
      // R.id.priceTV on exit.
      id = R.id.backArrow;
      ImageView backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.descriptionTV;
      TextView descriptionTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTV == null) {
        break missingId;
      }

      id = R.id.descriptionTitleLayout;
      ConstraintLayout descriptionTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleLayout == null) {
        break missingId;
      }

      id = R.id.descriptionTitleTV;
      TextView descriptionTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTitleTV == null) {
        break missingId;
      }

      id = R.id.designedByLogoIV;
      ImageView designedByLogoIV = ViewBindings.findChildViewById(rootView, id);
      if (designedByLogoIV == null) {
        break missingId;
      }

      id = R.id.designedByTV;
      TextView designedByTV = ViewBindings.findChildViewById(rootView, id);
      if (designedByTV == null) {
        break missingId;
      }

      id = R.id.imageViewPager;
      ViewPager imageViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      LinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicatorView;
      LinearLayout indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRight;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.meassurementTV;
      TextView meassurementTV = ViewBindings.findChildViewById(rootView, id);
      if (meassurementTV == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      FrameLayout navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }

      id = R.id.priceTV;
      TextView priceTV = ViewBindings.findChildViewById(rootView, id);
      if (priceTV == null) {
        break missingId;
      }

      id = R.id.productNameTV;
      TextView productNameTV = ViewBindings.findChildViewById(rootView, id);
      if (productNameTV == null) {
        break missingId;
      }

      id = R.id.purchaseBtn;
      LinearLayout purchaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBtn == null) {
        break missingId;
      }

      id = R.id.spring_dots_indicator;
      WormDotsIndicator springDotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (springDotsIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerLayout;
      RelativeLayout viewPagerLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null, so the constructor never
      // receives a null view.
      return new PremActivityProductDetailsBinding((ConstraintLayout) rootView, backArrow,
          descriptionTV, descriptionTitleLayout, descriptionTitleTV, designedByLogoIV, designedByTV,
          imageViewPager, indicator, indicatorView, lineLeft, lineRight, lineView1, meassurementTV,
          navigationLayout, priceTV, productNameTV, purchaseBtn, springDotsIndicator,
          viewPagerLayout);
    }
    // getResourceName turns the numeric id back into its full package:type/entry resource name, so
    // the message names the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never need a null check on
    // the result; it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
