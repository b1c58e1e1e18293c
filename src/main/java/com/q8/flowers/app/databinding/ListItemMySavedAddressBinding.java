/*
 * Binds the saved-address list-item layout to typed references for its root and eleven required
 * child views, including a SwipeLayout and three image views. inflate creates the tree from the
 * layout resource and delegates to bind. bind resolves each child by ID in a fixed order and
 * builds the binding only if all are present. Callers read the public final fields to fill and
 * wire each row, and use getRoot as the row's view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.q8.flowers.app.R;

/**
 * Instances exist only through bind, so one binding always belongs to exactly one inflated or
 * supplied view tree.
 */
public final class ListItemMySavedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLineOneTxt;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout clContentAddress;

  @NonNull
  public final LinearLayout giftButtonLayout;

  @NonNull
  public final AppCompatImageView iconIV;

  @NonNull
  public final AppCompatImageView selectedTickView;

  /**
   * A SwipeLayout from the swipe library, as opposed to a platform view; its ID is looked up the
   * same way as the plain views.
   */
  @NonNull
  public final SwipeLayout slDeleteLayout;

  @NonNull
  public final TextView tvAddressLineTwo;

  @NonNull
  public final TextView tvDeleteAddress;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvRecipientPhone;

  private ListItemMySavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLineOneTxt, @NonNull AppCompatImageView arrowIcon,
      @NonNull ConstraintLayout clContentAddress, @NonNull LinearLayout giftButtonLayout,
      @NonNull AppCompatImageView iconIV, @NonNull AppCompatImageView selectedTickView,
      @NonNull SwipeLayout slDeleteLayout, @NonNull TextView tvAddressLineTwo,
      @NonNull TextView tvDeleteAddress, @NonNull TextView tvRecipientName,
      @NonNull TextView tvRecipientPhone) {
    this.rootView = rootView;
    this.addressLineOneTxt = addressLineOneTxt;
    this.arrowIcon = arrowIcon;
    this.clContentAddress = clContentAddress;
    this.giftButtonLayout = giftButtonLayout;
    this.iconIV = iconIV;
    this.selectedTickView = selectedTickView;
    this.slDeleteLayout = slDeleteLayout;
    this.tvAddressLineTwo = tvAddressLineTwo;
    this.tvDeleteAddress = tvDeleteAddress;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientPhone = tvRecipientPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMySavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that attach the view themselves; the root then gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMySavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource here must declare every ID that bind looks up, or this call succeeds but
    // bind then throws.
    View root = inflater.inflate(R.layout.list_item_my_saved_address, parent, false);
    // addView is called only on request; a null parent with attachToParent true fails with a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMySavedAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID that failed, which
    // the code after the block reports.
    missingId: {
      id = R.id.addressLineOneTxt;
      // findChildViewById returns null when no descendant of rootView has the ID, for example when
      // a view from another layout is passed in.
      TextView addressLineOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneTxt == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      AppCompatImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      // Resource names in snake_case map to camelCase fields, so cl_content_address fills
      // clContentAddress; renaming an ID in the layout changes which constant must be used here.
      id = R.id.cl_content_address;
      ConstraintLayout clContentAddress = ViewBindings.findChildViewById(rootView, id);
      if (clContentAddress == null) {
        break missingId;
      }

      id = R.id.giftButtonLayout;
      LinearLayout giftButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftButtonLayout == null) {
        break missingId;
      }

      id = R.id.iconIV;
      AppCompatImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.selectedTickView;
      AppCompatImageView selectedTickView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTickView == null) {
        break missingId;
      }

      id = R.id.sl_delete_layout;
      SwipeLayout slDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (slDeleteLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_line_two;
      TextView tvAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.tv_delete_address;
      TextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAddress == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name;
      TextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone;
      TextView tvRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhone == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast needs rootView itself to be a
      // ConstraintLayout.
      return new ListItemMySavedAddressBinding((ConstraintLayout) rootView, addressLineOneTxt,
          arrowIcon, clContentAddress, giftButtonLayout, iconIV, selectedTickView, slDeleteLayout,
          tvAddressLineTwo, tvDeleteAddress, tvRecipientName, tvRecipientPhone);
    }
    // Converts the failing ID to its full resource name. A missing tv_recipient_phone gives a
    // message ending in id/tv_recipient_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
