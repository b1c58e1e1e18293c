/*
 * Gives typed, final references to the views of the pre_activity_home_vc layout so callers reach
 * them without their own lookups. inflate builds the view tree and hands its root to bind; bind
 * may also be called on a root inflated elsewhere. bind looks up all 35 child ids in a fixed order
 * and builds the instance only when every one is found, otherwise throwing a NullPointerException
 * that names the first missing id. The homeToolbar and homeToolbarDark children are not stored as
 * views but wrapped in their own binding objects, through which their inner views are reached.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.core.utilities.ScalableVideoView;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class PreActivityHomeVcBinding implements ViewBinding {
  /**
   * The layout root, reached only through getRoot; every view field below was found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet1;

  @NonNull
  public final RoundRectCornerImageView cartItemIV;

  @NonNull
  public final TextView cartItemNameTV;

  @NonNull
  public final ImageView classicAppBannerIV;

  @NonNull
  public final CardView contentCV;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView dateTitleTv;

  @NonNull
  public final LinearLayout deliveredLayout;

  @NonNull
  public final TextView deliveryDateTimeTV;

  @NonNull
  public final TextView discoverExpBtn;

  @NonNull
  public final FrameLayout glassView;

  @NonNull
  public final CardView homeCartView;

  /**
   * A nested binding, not a View: bind wraps the child with id homeToolbar through
   * PremCustomToolbarHomeBinding.bind.
   */
  @NonNull
  public final PremCustomToolbarHomeBinding homeToolbar;

  /**
   * Likewise wraps the homeToolbarDark child, through PremCustomToolbarHomeDarkBinding.bind.
   */
  @NonNull
  public final PremCustomToolbarHomeDarkBinding homeToolbarDark;

  @NonNull
  public final CardView imageCV;

  @NonNull
  public final TextView itemPriceTV;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView orderIdTV;

  @NonNull
  public final TextView premTxt;

  @NonNull
  public final ImageView proImg;

  @NonNull
  public final RecyclerView productListRV;

  /**
   * Looked up by the id progress_home; ids with underscores map to camelCase field names, as
   * bottom_sheet1 does to bottomSheet1.
   */
  @NonNull
  public final ProgressBar progressHome;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final RecyclerView stepsList;

  @NonNull
  public final TextView title3Txt;

  @NonNull
  public final ConstraintLayout trackOrderDetails;

  @NonNull
  public final TextView txtStatus;

  /**
   * Held with its own custom type, so methods of ScalableVideoView are usable without a cast.
   */
  @NonNull
  public final ScalableVideoView videoViewHome;

  @NonNull
  public final ImageView volBtn;

  @NonNull
  public final ConstraintLayout volumeView;

  @NonNull
  public final TextView welcomeTxt;

  @NonNull
  public final TextView wiewCartTitleTV;

  /**
   * Private and only called from bind, after every argument has been found, so no field is ever
   * null.
   */
  private PreActivityHomeVcBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomSheet1, @NonNull RoundRectCornerImageView cartItemIV,
      @NonNull TextView cartItemNameTV, @NonNull ImageView classicAppBannerIV,
      @NonNull CardView contentCV, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView dateTitleTv, @NonNull LinearLayout deliveredLayout,
      @NonNull TextView deliveryDateTimeTV, @NonNull TextView discoverExpBtn,
      @NonNull FrameLayout glassView, @NonNull CardView homeCartView,
      @NonNull PremCustomToolbarHomeBinding homeToolbar,
      @NonNull PremCustomToolbarHomeDarkBinding homeToolbarDark, @NonNull CardView imageCV,
      @NonNull TextView itemPriceTV, @NonNull View lineView, @NonNull View lineView2,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView orderIdTV,
      @NonNull TextView premTxt, @NonNull ImageView proImg, @NonNull RecyclerView productListRV,
      @NonNull ProgressBar progressHome, @NonNull ConstraintLayout scrollContainer,
      @NonNull ImageView statusIcon, @NonNull RecyclerView stepsList, @NonNull TextView title3Txt,
      @NonNull ConstraintLayout trackOrderDetails, @NonNull TextView txtStatus,
      @NonNull ScalableVideoView videoViewHome, @NonNull ImageView volBtn,
      @NonNull ConstraintLayout volumeView, @NonNull TextView welcomeTxt,
      @NonNull TextView wiewCartTitleTV) {
    // Assignments only; the constructor copies references and does no checks, relying on bind.
    this.rootView = rootView;
    this.bottomSheet1 = bottomSheet1;
    this.cartItemIV = cartItemIV;
    this.cartItemNameTV = cartItemNameTV;
    this.classicAppBannerIV = classicAppBannerIV;
    this.contentCV = contentCV;
    this.coordinatorLayout = coordinatorLayout;
    this.dateTitleTv = dateTitleTv;
    this.deliveredLayout = deliveredLayout;
    this.deliveryDateTimeTV = deliveryDateTimeTV;
    this.discoverExpBtn = discoverExpBtn;
    this.glassView = glassView;
    this.homeCartView = homeCartView;
    this.homeToolbar = homeToolbar;
    this.homeToolbarDark = homeToolbarDark;
    this.imageCV = imageCV;
    this.itemPriceTV = itemPriceTV;
    this.lineView = lineView;
    this.lineView2 = lineView2;
    this.nestedScrollView = nestedScrollView;
    this.orderIdTV = orderIdTV;
    this.premTxt = premTxt;
    this.proImg = proImg;
    this.productListRV = productListRV;
    this.progressHome = progressHome;
    this.scrollContainer = scrollContainer;
    this.statusIcon = statusIcon;
    this.stepsList = stepsList;
    this.title3Txt = title3Txt;
    this.trackOrderDetails = trackOrderDetails;
    this.txtStatus = txtStatus;
    this.videoViewHome = videoViewHome;
    this.volBtn = volBtn;
    this.volumeView = volumeView;
    this.welcomeTxt = welcomeTxt;
    this.wiewCartTitleTV = wiewCartTitleTV;
  }

  /**
   * Returns the same root that was passed to bind, whether inflate created it or the caller
   * supplied it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreActivityHomeVcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreActivityHomeVcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the layout root itself, not parent; parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.pre_activity_home_vc, parent, false);
    // Attaching happens after inflation; when attachToParent is true, a null parent makes addView
    // throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the detached or newly attached root alike, so its lookups do not depend on
    // parent.
    return bind(root);
  }

  @NonNull
  public static PreActivityHomeVcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id to id before the lookup; a break exits this block with id still
    // naming the view that failed, so, for example, a missing glassView is reported even if later
    // views exist. The lookups after it are never tried.
    missingId: {
      id = R.id.bottom_sheet1;
      LinearLayout bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.cartItemIV;
      // findChildViewById is generic, so the result is assigned straight to the custom
      // RoundRectCornerImageView type; if the view found has another type, the assignment throws
      // ClassCastException.
      RoundRectCornerImageView cartItemIV = ViewBindings.findChildViewById(rootView, id);
      if (cartItemIV == null) {
        break missingId;
      }

      id = R.id.cartItemNameTV;
      TextView cartItemNameTV = ViewBindings.findChildViewById(rootView, id);
      if (cartItemNameTV == null) {
        break missingId;
      }

      id = R.id.classicAppBannerIV;
      ImageView classicAppBannerIV = ViewBindings.findChildViewById(rootView, id);
      if (classicAppBannerIV == null) {
        break missingId;
      }

      id = R.id.contentCV;
      CardView contentCV = ViewBindings.findChildViewById(rootView, id);
      if (contentCV == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.date_title_tv;
      TextView dateTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTitleTv == null) {
        break missingId;
      }

      id = R.id.deliveredLayout;
      LinearLayout deliveredLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveredLayout == null) {
        break missingId;
      }

      id = R.id.deliveryDateTimeTV;
      TextView deliveryDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateTimeTV == null) {
        break missingId;
      }

      id = R.id.discoverExpBtn;
      TextView discoverExpBtn = ViewBindings.findChildViewById(rootView, id);
      if (discoverExpBtn == null) {
        break missingId;
      }

      id = R.id.glassView;
      FrameLayout glassView = ViewBindings.findChildViewById(rootView, id);
      if (glassView == null) {
        break missingId;
      }

      id = R.id.homeCartView;
      CardView homeCartView = ViewBindings.findChildViewById(rootView, id);
      if (homeCartView == null) {
        break missingId;
      }

      id = R.id.homeToolbar;
      // Looked up as a plain View first, since only its presence is checked here; its own children
      // are bound on the next line.
      View homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }
      // If that nested bind throws, the exception propagates directly instead of going through
      // this method's error path below.
      PremCustomToolbarHomeBinding binding_homeToolbar = PremCustomToolbarHomeBinding.bind(homeToolbar);

      id = R.id.homeToolbarDark;
      View homeToolbarDark = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbarDark == null) {
        break missingId;
      }
      // Same pattern for the dark toolbar: the nested binding, not the View, is what the
      // constructor receives.
      PremCustomToolbarHomeDarkBinding binding_homeToolbarDark = PremCustomToolbarHomeDarkBinding.bind(homeToolbarDark);

      id = R.id.imageCV;
      CardView imageCV = ViewBindings.findChildViewById(rootView, id);
      if (imageCV == null) {
        break missingId;
      }

      id = R.id.itemPriceTV;
      TextView itemPriceTV = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceTV == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Declared as View here as well, so any view class with this id passes the lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.orderIdTV;
      TextView orderIdTV = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTV == null) {
        break missingId;
      }

      id = R.id.premTxt;
      TextView premTxt = ViewBindings.findChildViewById(rootView, id);
      if (premTxt == null) {
        break missingId;
      }

      id = R.id.proImg;
      ImageView proImg = ViewBindings.findChildViewById(rootView, id);
      if (proImg == null) {
        break missingId;
      }

      id = R.id.productListRV;
      RecyclerView productListRV = ViewBindings.findChildViewById(rootView, id);
      if (productListRV == null) {
        break missingId;
      }

      id = R.id.progress_home;
      ProgressBar progressHome = ViewBindings.findChildViewById(rootView, id);
      if (progressHome == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.stepsList;
      // Both RecyclerViews, productListRV and stepsList, are handed over without adapters;
      // attaching those is left to the caller.
      RecyclerView stepsList = ViewBindings.findChildViewById(rootView, id);
      if (stepsList == null) {
        break missingId;
      }

      id = R.id.title3Txt;
      TextView title3Txt = ViewBindings.findChildViewById(rootView, id);
      if (title3Txt == null) {
        break missingId;
      }

      id = R.id.trackOrderDetails;
      ConstraintLayout trackOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderDetails == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.videoViewHome;
      // The view with this id must be a ScalableVideoView or a subclass, or the generic assignment
      // throws ClassCastException.
      ScalableVideoView videoViewHome = ViewBindings.findChildViewById(rootView, id);
      if (videoViewHome == null) {
        break missingId;
      }

      id = R.id.volBtn;
      ImageView volBtn = ViewBindings.findChildViewById(rootView, id);
      if (volBtn == null) {
        break missingId;
      }

      id = R.id.volumeView;
      ConstraintLayout volumeView = ViewBindings.findChildViewById(rootView, id);
      if (volumeView == null) {
        break missingId;
      }

      id = R.id.welcomeTxt;
      TextView welcomeTxt = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTxt == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all ids were found.
      id = R.id.wiewCartTitleTV;
      TextView wiewCartTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (wiewCartTitleTV == null) {
        break missingId;
      }

      // The two toolbar bindings are passed between homeCartView and imageCV; the argument order
      // must match the constructor's parameter list exactly, since several adjacent parameters
      // share a type and a swap would still compile.
      return new PreActivityHomeVcBinding((ConstraintLayout) rootView, bottomSheet1, cartItemIV,
          cartItemNameTV, classicAppBannerIV, contentCV, coordinatorLayout, dateTitleTv,
          deliveredLayout, deliveryDateTimeTV, discoverExpBtn, glassView, homeCartView,
          binding_homeToolbar, binding_homeToolbarDark, imageCV, itemPriceTV, lineView, lineView2,
          nestedScrollView, orderIdTV, premTxt, proImg, productListRV, progressHome, scrollContainer,
          statusIcon, stepsList, title3Txt, trackOrderDetails, txtStatus, videoViewHome, volBtn,
          volumeView, welcomeTxt, wiewCartTitleTV);
    }
    // getResourceName turns the failing id into a name such as one ending in id/progress_home,
    // matching the layout's id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so callers never receive a partly
    // bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
