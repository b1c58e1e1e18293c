/*
 * Gives typed access to the views of R.layout.activity_subscription_detail. inflate builds the
 * hierarchy from the layout and passes it to bind. bind resolves each required view by ID in a
 * fixed order and then hands them all to the private constructor. The view under
 * R.id.customToolbar is not kept as a raw View but wrapped in its own CustomToolBarOneBinding. If
 * any lookup returns null, bind stops at once and throws a NullPointerException naming that
 * resource, so no instance exists with a missing field, and the root view must be a LinearLayout.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.DeliveryDateTimeView;
import com.synnapps.carouselview.CarouselView;

public final class ActivitySubscriptionDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot(). bind fills it by casting the view it was given, so it
   * is the same object that was inflated or passed in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeliveryDateTimeView btnDeliveryDate;

  @NonNull
  public final Button btnSubscribe;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final CheckBox cbTermsCondition;

  /**
   * Unlike the other fields this holds a nested binding, not a view. It is built from the view
   * found under R.id.customToolbar, and callers reach the toolbar's own members through it.
   */
  @NonNull
  public final CustomToolBarOneBinding customToolbar;

  @NonNull
  public final LinearLayout deliveryDateArea;

  @NonNull
  public final LinearLayout dimensionsArea;

  @NonNull
  public final LinearLayout llLarge;

  @NonNull
  public final LinearLayout llMedium;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llSizeAll;

  @NonNull
  public final LinearLayout llSubPrdContainer;

  @NonNull
  public final LinearLayout llTermsAndConditionContainer;

  @NonNull
  public final NestedScrollView nsvMainContainer;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlDeliveryDateContainer;

  @NonNull
  public final RelativeLayout rlSizeContainer;

  @NonNull
  public final RecyclerView rvSubscriptionDetailBanner;

  @NonNull
  public final TextView textDimen;

  @NonNull
  public final TextView txtDateChooseHead;

  @NonNull
  public final TextView txtDateChooseSub;

  /**
   * An EditText, while the other fields with the txt prefix are TextView, so callers get the
   * editable type without casting.
   */
  @NonNull
  public final EditText txtDeliveryTime;

  @NonNull
  public final TextView txtDescSub;

  @NonNull
  public final TextView txtLargeHead;

  @NonNull
  public final TextView txtNameAndMonth;

  @NonNull
  public final TextView txtOriginalHead;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtPriceMediumHead;

  @NonNull
  public final TextView txtSubPrdDes;

  @NonNull
  public final TextView txtSubProductPriceDes;

  @NonNull
  public final TextView txtSubProductPriceLarge;

  @NonNull
  public final TextView txtSubProductPriceMedium;

  @NonNull
  public final TextView txtSubSizeHead;

  @NonNull
  public final TextView txtTermsConditions;

  @NonNull
  public final TextView txtTermsConditionsClickable;

  /**
   * vOne, vThree and vTwo are typed only as View. Their checks in bind test only that a view with
   * the ID exists, and any view class satisfies them.
   */
  @NonNull
  public final View vOne;

  @NonNull
  public final View vThree;

  @NonNull
  public final View vTwo;

  /**
   * Private so that bind, which has null-checked every argument first, is the only caller.
   * Parameters follow field order, and swapping two of the same type, such as two TextViews, would
   * compile but store the wrong views.
   */
  private ActivitySubscriptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DeliveryDateTimeView btnDeliveryDate, @NonNull Button btnSubscribe,
      @NonNull CarouselView carouselView, @NonNull CheckBox cbTermsCondition,
      @NonNull CustomToolBarOneBinding customToolbar, @NonNull LinearLayout deliveryDateArea,
      @NonNull LinearLayout dimensionsArea, @NonNull LinearLayout llLarge,
      @NonNull LinearLayout llMedium, @NonNull LinearLayout llOriginal,
      @NonNull LinearLayout llSizeAll, @NonNull LinearLayout llSubPrdContainer,
      @NonNull LinearLayout llTermsAndConditionContainer,
      @NonNull NestedScrollView nsvMainContainer, @NonNull RelativeLayout rlBanner,
      @NonNull RelativeLayout rlDeliveryDateContainer, @NonNull RelativeLayout rlSizeContainer,
      @NonNull RecyclerView rvSubscriptionDetailBanner, @NonNull TextView textDimen,
      @NonNull TextView txtDateChooseHead, @NonNull TextView txtDateChooseSub,
      @NonNull EditText txtDeliveryTime, @NonNull TextView txtDescSub,
      @NonNull TextView txtLargeHead, @NonNull TextView txtNameAndMonth,
      @NonNull TextView txtOriginalHead, @NonNull TextView txtPrice,
      @NonNull TextView txtPriceMediumHead, @NonNull TextView txtSubPrdDes,
      @NonNull TextView txtSubProductPriceDes, @NonNull TextView txtSubProductPriceLarge,
      @NonNull TextView txtSubProductPriceMedium, @NonNull TextView txtSubSizeHead,
      @NonNull TextView txtTermsConditions, @NonNull TextView txtTermsConditionsClickable,
      @NonNull View vOne, @NonNull View vThree, @NonNull View vTwo) {
    this.rootView = rootView;
    this.btnDeliveryDate = btnDeliveryDate;
    this.btnSubscribe = btnSubscribe;
    this.carouselView = carouselView;
    this.cbTermsCondition = cbTermsCondition;
    this.customToolbar = customToolbar;
    this.deliveryDateArea = deliveryDateArea;
    this.dimensionsArea = dimensionsArea;
    this.llLarge = llLarge;
    this.llMedium = llMedium;
    this.llOriginal = llOriginal;
    this.llSizeAll = llSizeAll;
    this.llSubPrdContainer = llSubPrdContainer;
    this.llTermsAndConditionContainer = llTermsAndConditionContainer;
    this.nsvMainContainer = nsvMainContainer;
    this.rlBanner = rlBanner;
    this.rlDeliveryDateContainer = rlDeliveryDateContainer;
    this.rlSizeContainer = rlSizeContainer;
    this.rvSubscriptionDetailBanner = rvSubscriptionDetailBanner;
    this.textDimen = textDimen;
    this.txtDateChooseHead = txtDateChooseHead;
    this.txtDateChooseSub = txtDateChooseSub;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtDescSub = txtDescSub;
    this.txtLargeHead = txtLargeHead;
    this.txtNameAndMonth = txtNameAndMonth;
    this.txtOriginalHead = txtOriginalHead;
    this.txtPrice = txtPrice;
    this.txtPriceMediumHead = txtPriceMediumHead;
    this.txtSubPrdDes = txtSubPrdDes;
    this.txtSubProductPriceDes = txtSubProductPriceDes;
    this.txtSubProductPriceLarge = txtSubProductPriceLarge;
    this.txtSubProductPriceMedium = txtSubProductPriceMedium;
    this.txtSubSizeHead = txtSubSizeHead;
    this.txtTermsConditions = txtTermsConditions;
    this.txtTermsConditionsClickable = txtTermsConditionsClickable;
    this.vOne = vOne;
    this.vThree = vThree;
    this.vTwo = vTwo;
  }

  /**
   * Returns LinearLayout instead of the View that ViewBinding's getRoot declares, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater can still use parent to build the
    // root's layout params without adding it. addView below does the adding, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_subscription_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup and never after a failure, so once control breaks out of
    // the labelled block it holds the first ID that was not found.
    int id;
    // The labelled block gives every missing view one exit: each failed check breaks to the shared
    // throw below instead of repeating it for every lookup.
    missingId: {
      // Lookups run in field order, which is alphabetical by field name. For example, if both
      // ll_medium and v_two are absent, the message names ll_medium because it is checked first.
      id = R.id.btnDeliveryDate;
      DeliveryDateTimeView btnDeliveryDate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeliveryDate == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.cb_terms_condition;
      CheckBox cbTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (cbTermsCondition == null) {
        break missingId;
      }

      id = R.id.customToolbar;
      // Found as a plain View and turned into the nested binding on the next step; the field keeps
      // that binding, not this View.
      View customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }
      // Built right after the null check and before the remaining lookups. The raw View is not
      // stored in any field, only the binding made from it.
      CustomToolBarOneBinding binding_customToolbar = CustomToolBarOneBinding.bind(customToolbar);

      id = R.id.deliveryDateArea;
      LinearLayout deliveryDateArea = ViewBindings.findChildViewById(rootView, id);
      if (deliveryDateArea == null) {
        break missingId;
      }

      id = R.id.dimensionsArea;
      LinearLayout dimensionsArea = ViewBindings.findChildViewById(rootView, id);
      if (dimensionsArea == null) {
        break missingId;
      }

      id = R.id.ll_large;
      LinearLayout llLarge = ViewBindings.findChildViewById(rootView, id);
      if (llLarge == null) {
        break missingId;
      }

      id = R.id.ll_medium;
      LinearLayout llMedium = ViewBindings.findChildViewById(rootView, id);
      if (llMedium == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_size_all;
      LinearLayout llSizeAll = ViewBindings.findChildViewById(rootView, id);
      if (llSizeAll == null) {
        break missingId;
      }

      id = R.id.ll_sub_prd_container;
      LinearLayout llSubPrdContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubPrdContainer == null) {
        break missingId;
      }

      id = R.id.ll_terms_and_condition_container;
      LinearLayout llTermsAndConditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndConditionContainer == null) {
        break missingId;
      }

      id = R.id.nsv_main_container;
      NestedScrollView nsvMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvMainContainer == null) {
        break missingId;
      }

      id = R.id.rl_banner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rl_delivery_date_container;
      RelativeLayout rlDeliveryDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlDeliveryDateContainer == null) {
        break missingId;
      }

      id = R.id.rl_size_container;
      RelativeLayout rlSizeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSizeContainer == null) {
        break missingId;
      }

      id = R.id.rv_subscription_detail_banner;
      RecyclerView rvSubscriptionDetailBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionDetailBanner == null) {
        break missingId;
      }

      id = R.id.textDimen;
      TextView textDimen = ViewBindings.findChildViewById(rootView, id);
      if (textDimen == null) {
        break missingId;
      }

      id = R.id.txt_date_choose_head;
      TextView txtDateChooseHead = ViewBindings.findChildViewById(rootView, id);
      if (txtDateChooseHead == null) {
        break missingId;
      }

      id = R.id.txt_date_choose_sub;
      TextView txtDateChooseSub = ViewBindings.findChildViewById(rootView, id);
      if (txtDateChooseSub == null) {
        break missingId;
      }

      id = R.id.txtDeliveryTime;
      // Assigning the generic result to EditText casts it. If this ID marks a view that is not an
      // EditText, bind fails with a ClassCastException rather than the NullPointerException below.
      EditText txtDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDeliveryTime == null) {
        break missingId;
      }

      id = R.id.txt_desc_sub;
      TextView txtDescSub = ViewBindings.findChildViewById(rootView, id);
      if (txtDescSub == null) {
        break missingId;
      }

      id = R.id.txt_large_head;
      TextView txtLargeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtLargeHead == null) {
        break missingId;
      }

      id = R.id.txt_name_and_month;
      TextView txtNameAndMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtNameAndMonth == null) {
        break missingId;
      }

      id = R.id.txt_original_head;
      TextView txtOriginalHead = ViewBindings.findChildViewById(rootView, id);
      if (txtOriginalHead == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_price_medium_head;
      TextView txtPriceMediumHead = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMediumHead == null) {
        break missingId;
      }

      id = R.id.txt_sub_prd_des;
      TextView txtSubPrdDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPrdDes == null) {
        break missingId;
      }

      id = R.id.txt_subProductPriceDes;
      TextView txtSubProductPriceDes = ViewBindings.findChildViewById(rootView, id);
      if (txtSubProductPriceDes == null) {
        break missingId;
      }

      id = R.id.txt_subProductPriceLarge;
      TextView txtSubProductPriceLarge = ViewBindings.findChildViewById(rootView, id);
      if (txtSubProductPriceLarge == null) {
        break missingId;
      }

      id = R.id.txt_subProductPriceMedium;
      TextView txtSubProductPriceMedium = ViewBindings.findChildViewById(rootView, id);
      if (txtSubProductPriceMedium == null) {
        break missingId;
      }

      id = R.id.txt_sub_size_head;
      TextView txtSubSizeHead = ViewBindings.findChildViewById(rootView, id);
      if (txtSubSizeHead == null) {
        break missingId;
      }

      id = R.id.txt_terms_conditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      id = R.id.txt_terms_conditions_clickable;
      TextView txtTermsConditionsClickable = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditionsClickable == null) {
        break missingId;
      }

      id = R.id.v_one;
      View vOne = ViewBindings.findChildViewById(rootView, id);
      if (vOne == null) {
        break missingId;
      }

      id = R.id.v_three;
      View vThree = ViewBindings.findChildViewById(rootView, id);
      if (vThree == null) {
        break missingId;
      }

      id = R.id.v_two;
      View vTwo = ViewBindings.findChildViewById(rootView, id);
      if (vTwo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after every lookup has passed. A root of the
      // wrong class is therefore reported by a ClassCastException, and only when all required
      // children exist.
      return new ActivitySubscriptionDetailBinding((LinearLayout) rootView, btnDeliveryDate,
          btnSubscribe, carouselView, cbTermsCondition, binding_customToolbar, deliveryDateArea,
          dimensionsArea, llLarge, llMedium, llOriginal, llSizeAll, llSubPrdContainer,
          llTermsAndConditionContainer, nsvMainContainer, rlBanner, rlDeliveryDateContainer,
          rlSizeContainer, rvSubscriptionDetailBanner, textDimen, txtDateChooseHead,
          txtDateChooseSub, txtDeliveryTime, txtDescSub, txtLargeHead, txtNameAndMonth,
          txtOriginalHead, txtPrice, txtPriceMediumHead, txtSubPrdDes, txtSubProductPriceDes,
          txtSubProductPriceLarge, txtSubProductPriceMedium, txtSubSizeHead, txtTermsConditions,
          txtTermsConditionsClickable, vOne, vThree, vTwo);
    }
    // getResourceName gives the full name of the ID in the form package:type/entry; for example it
    // ends in id/txtPrice when that view was the first one missing. That text is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
