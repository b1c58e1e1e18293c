/*
 * Wraps the views of the pre-prepared product detail layout in typed, final fields so callers
 * reach them without repeated lookups. Control runs from either inflate overload into bind, which
 * finds every required view beneath the root and wraps the included toolbar in its own binding.
 * Only after that does bind call the private constructor. An instance therefore exists only when
 * every view was found; otherwise bind throws before any object is built. getRoot hands back the
 * same ConstraintLayout that bind received.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.q8.flowers.app.R;
import com.synnapps.carouselview.CarouselView;

public final class FragmentPrePreparedProductDetail2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. bind casts the
   * incoming view to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtnIv;

  @NonNull
  public final LinearLayout bottomSheet1;

  @NonNull
  public final ConstraintLayout clSubFlowerCare;

  /**
   * Holds a nested binding rather than a plain View, so the views of the included toolbar layout
   * are reached through that object's own fields.
   */
  @NonNull
  public final CustomToolbarSubscriptionBinding collapseToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView likeBtnIv;

  /**
   * Typed as plain View, so the lookup in bind accepts whatever class the layout declares under
   * this ID with no narrowing.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llFlwCareDesc1;

  @NonNull
  public final LinearLayout llFlwCareDesc2;

  @NonNull
  public final LinearLayout llFlwCareDesc3;

  @NonNull
  public final LinearLayout llFlwCareDesc4;

  @NonNull
  public final ConstraintLayout llToolbarLayout;

  @NonNull
  public final MaterialCardView mcvSubscribeContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvFlowerCareList;

  @NonNull
  public final ConstraintLayout scrollContainer;

  @NonNull
  public final AppCompatImageView shareBtnIv;

  @NonNull
  public final ProgressBar spinKit;

  @NonNull
  public final CarouselView subCarouselView;

  @NonNull
  public final TextView tvStartingPackageMonthly;

  @NonNull
  public final TextView tvSubDescriptionTitle;

  @NonNull
  public final TextView tvSubFlowerCareDescTitle;

  @NonNull
  public final TextView tvSubFlowerCareTitle;

  @NonNull
  public final TextView tvSubProductDescription;

  @NonNull
  public final TextView tvSubProductName;

  @NonNull
  public final TextView tvSubProductSku;

  @NonNull
  public final AppCompatTextView tvSubscribe;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * does no checks, relying on bind to have rejected nulls already.
   */
  private FragmentPrePreparedProductDetail2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtnIv, @NonNull LinearLayout bottomSheet1,
      @NonNull ConstraintLayout clSubFlowerCare,
      @NonNull CustomToolbarSubscriptionBinding collapseToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppCompatImageView likeBtnIv,
      @NonNull
      View lineView, @NonNull LinearLayout llFlwCareDesc1, @NonNull LinearLayout llFlwCareDesc2,
      @NonNull LinearLayout llFlwCareDesc3, @NonNull LinearLayout llFlwCareDesc4,
      @NonNull ConstraintLayout llToolbarLayout, @NonNull MaterialCardView mcvSubscribeContainer,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvFlowerCareList,
      @NonNull ConstraintLayout scrollContainer, @NonNull AppCompatImageView shareBtnIv,
      @NonNull ProgressBar spinKit, @NonNull CarouselView subCarouselView,
      @NonNull TextView tvStartingPackageMonthly, @NonNull TextView tvSubDescriptionTitle,
      @NonNull TextView tvSubFlowerCareDescTitle, @NonNull TextView tvSubFlowerCareTitle,
      @NonNull TextView tvSubProductDescription, @NonNull TextView tvSubProductName,
      @NonNull TextView tvSubProductSku, @NonNull AppCompatTextView tvSubscribe) {
    this.rootView = rootView;
    this.backBtnIv = backBtnIv;
    this.bottomSheet1 = bottomSheet1;
    this.clSubFlowerCare = clSubFlowerCare;
    this.collapseToolbar = collapseToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.likeBtnIv = likeBtnIv;
    this.lineView = lineView;
    this.llFlwCareDesc1 = llFlwCareDesc1;
    this.llFlwCareDesc2 = llFlwCareDesc2;
    this.llFlwCareDesc3 = llFlwCareDesc3;
    this.llFlwCareDesc4 = llFlwCareDesc4;
    this.llToolbarLayout = llToolbarLayout;
    this.mcvSubscribeContainer = mcvSubscribeContainer;
    this.nestedScrollView = nestedScrollView;
    this.rvFlowerCareList = rvFlowerCareList;
    this.scrollContainer = scrollContainer;
    this.shareBtnIv = shareBtnIv;
    this.spinKit = spinKit;
    this.subCarouselView = subCarouselView;
    this.tvStartingPackageMonthly = tvStartingPackageMonthly;
    this.tvSubDescriptionTitle = tvSubDescriptionTitle;
    this.tvSubFlowerCareDescTitle = tvSubFlowerCareDescTitle;
    this.tvSubFlowerCareTitle = tvSubFlowerCareTitle;
    this.tvSubProductDescription = tvSubProductDescription;
    this.tvSubProductName = tvSubProductName;
    this.tvSubProductSku = tvSubProductSku;
    this.tvSubscribe = tvSubscribe;
  }

  /**
   * Returns the root typed as ConstraintLayout instead of View, so callers can use layout-specific
   * methods without a cast. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment. Since the inflater gets a null root,
   * the layout root's XML layout attributes are not turned into layout params.
   */
  @NonNull
  public static FragmentPrePreparedProductDetail2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentPrePreparedProductDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. Attachment, if wanted, happens on the next lines, so bind always receives the
    // layout root itself and not the parent.
    View root = inflater.inflate(R.layout.fragment_pre_prepared_product_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was added, so a missing view throws after the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPrePreparedProductDetail2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block acts as a jump target. Every break skips the return and lands on the
    // error path, with id still holding the ID whose lookup failed.
    missingId: {
      // The lookup order below fixes which ID gets reported. For example, with both bottom_sheet1
      // and likeBtnIv absent, only bottom_sheet1 appears in the message and the later lookups
      // never run.
      id = R.id.backBtnIv;
      AppCompatImageView backBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (backBtnIv == null) {
        break missingId;
      }

      id = R.id.bottom_sheet1;
      LinearLayout bottomSheet1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet1 == null) {
        break missingId;
      }

      id = R.id.cl_sub_flower_care;
      ConstraintLayout clSubFlowerCare = ViewBindings.findChildViewById(rootView, id);
      if (clSubFlowerCare == null) {
        break missingId;
      }

      id = R.id.collapseToolbar;
      // The included layout's root is first found as a plain View. Only after the null check is it
      // handed to CustomToolbarSubscriptionBinding.bind, whose result is what the field stores.
      View collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }
      // This call comes before the remaining lookups, so the nested binding is built even when a
      // later view turns out to be missing and the whole bind throws.
      CustomToolbarSubscriptionBinding binding_collapseToolbar =
          CustomToolbarSubscriptionBinding.bind(collapseToolbar);

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.likeBtnIv;
      AppCompatImageView likeBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (likeBtnIv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.ll_flw_care_desc_1;
      LinearLayout llFlwCareDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (llFlwCareDesc1 == null) {
        break missingId;
      }

      id = R.id.ll_flw_care_desc_2;
      LinearLayout llFlwCareDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (llFlwCareDesc2 == null) {
        break missingId;
      }

      id = R.id.ll_flw_care_desc_3;
      LinearLayout llFlwCareDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (llFlwCareDesc3 == null) {
        break missingId;
      }

      id = R.id.ll_flw_care_desc_4;
      LinearLayout llFlwCareDesc4 = ViewBindings.findChildViewById(rootView, id);
      if (llFlwCareDesc4 == null) {
        break missingId;
      }

      id = R.id.llToolbarLayout;
      ConstraintLayout llToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mcv_subscribe_container;
      MaterialCardView mcvSubscribeContainer = ViewBindings.findChildViewById(rootView, id);
      if (mcvSubscribeContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_flower_care_list;
      RecyclerView rvFlowerCareList = ViewBindings.findChildViewById(rootView, id);
      if (rvFlowerCareList == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.shareBtnIv;
      AppCompatImageView shareBtnIv = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnIv == null) {
        break missingId;
      }

      id = R.id.spin_kit;
      ProgressBar spinKit = ViewBindings.findChildViewById(rootView, id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.subCarouselView;
      CarouselView subCarouselView = ViewBindings.findChildViewById(rootView, id);
      if (subCarouselView == null) {
        break missingId;
      }

      id = R.id.tv_starting_package_monthly;
      TextView tvStartingPackageMonthly = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingPackageMonthly == null) {
        break missingId;
      }

      id = R.id.tv_sub_description_title;
      TextView tvSubDescriptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescriptionTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_flower_care_desc_title;
      TextView tvSubFlowerCareDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFlowerCareDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_flower_care_title;
      TextView tvSubFlowerCareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubFlowerCareTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_product_description;
      TextView tvSubProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_sub_product_name;
      TextView tvSubProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubProductName == null) {
        break missingId;
      }

      id = R.id.tv_sub_product_sku;
      TextView tvSubProductSku = ViewBindings.findChildViewById(rootView, id);
      if (tvSubProductSku == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      AppCompatTextView tvSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The arguments must follow the
      // constructor's parameter order exactly: five LinearLayouts and seven TextViews share types,
      // so a swap would still compile.
      return new FragmentPrePreparedProductDetail2Binding((ConstraintLayout) rootView, backBtnIv,
          bottomSheet1, clSubFlowerCare, binding_collapseToolbar, coordinatorLayout, likeBtnIv,
          lineView, llFlwCareDesc1, llFlwCareDesc2, llFlwCareDesc3, llFlwCareDesc4, llToolbarLayout,
          mcvSubscribeContainer, nestedScrollView, rvFlowerCareList, scrollContainer, shareBtnIv,
          spinKit, subCarouselView, tvStartingPackageMonthly, tvSubDescriptionTitle,
          tvSubFlowerCareDescTitle, tvSubFlowerCareTitle, tvSubProductDescription, tvSubProductName,
          tvSubProductSku, tvSubscribe);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view as written in the layout rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception here means the caller gets no binding at all; there is no partial
    // result to fall back on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
