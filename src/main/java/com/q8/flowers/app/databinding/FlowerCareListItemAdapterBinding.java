/*
 * Binds a list item layout for the flower care list: a ConstraintLayout root holding an image, a
 * description container and a description text. Unlike the sibling bindings, one public field is
 * the root itself, so clSizeSubscription and getRoot return the same object. The remaining three
 * fields come from id lookups that must all succeed, or bind throws naming the first missing one.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class FlowerCareListItemAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separate child view found by id.
   */
  @NonNull
  public final ConstraintLayout clSizeSubscription;

  @NonNull
  public final ImageView ivFlwCare;

  @NonNull
  public final LinearLayout llFlwCareDesc1;

  @NonNull
  public final TextView tvFlwCareDescription;

  private FlowerCareListItemAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSizeSubscription, @NonNull ImageView ivFlwCare,
      @NonNull LinearLayout llFlwCareDesc1, @NonNull TextView tvFlwCareDescription) {
    this.rootView = rootView;
    this.clSizeSubscription = clSizeSubscription;
    this.ivFlwCare = ivFlwCare;
    this.llFlwCareDesc1 = llFlwCareDesc1;
    this.tvFlwCareDescription = tvFlwCareDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowerCareListItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowerCareListItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params, and attachment happens separately
    // through addView. A true attachToParent with a null parent therefore cannot succeed.
    View root = inflater.inflate(R.layout.flower_care_list_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowerCareListItemAdapterBinding bind(@NonNull View rootView) {
    // The root view itself is the clSizeSubscription layout.
    ConstraintLayout clSizeSubscription = (ConstraintLayout) rootView;

    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException before any missing-id check. Here id tracks the current lookup so the
    // error names the first absent view of iv_flw_care, ll_flw_care_desc_1,
    // tv_flw_care_description.
    int id;
    missingId: {
      id = R.id.iv_flw_care;
      ImageView ivFlwCare = ViewBindings.findChildViewById(rootView, id);
      if (ivFlwCare == null) {
        break missingId;
      }

      id = R.id.ll_flw_care_desc_1;
      LinearLayout llFlwCareDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (llFlwCareDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_flw_care_description;
      TextView tvFlwCareDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFlwCareDescription == null) {
        break missingId;
      }

      // rootView and clSizeSubscription are passed as the same object, which keeps getRoot and the
      // public field in step.
      return new FlowerCareListItemAdapterBinding((ConstraintLayout) rootView, clSizeSubscription,
          ivFlwCare, llFlwCareDesc1, tvFlwCareDescription);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
