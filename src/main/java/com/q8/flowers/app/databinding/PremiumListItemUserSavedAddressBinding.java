/*
 * Binds the eleven child views of a saved-address list row, including a SwipeLayout from the
 * daimajia swipe library and a nested ConstraintLayout, to typed fields. The row is either
 * inflated from its layout or bound to an existing tree; each route ends in bind, which checks all
 * eleven IDs in a fixed order and constructs the binding only after every lookup has succeeded.
 * Only the root is private and reached through getRoot; the child fields are public and final, set
 * once in the constructor.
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

import com.daimajia.swipe.SwipeLayout;
import com.q8.flowers.app.R;

public final class PremiumListItemUserSavedAddressBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLineOneTxt;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout clContentAddress;

  @NonNull
  public final LinearLayout giftButtonLayout;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView selectedTickView;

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

  /**
   * Private so that instances come only from bind, after each of the eleven views is confirmed
   * non-null.
   */
  private PremiumListItemUserSavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLineOneTxt, @NonNull ImageView arrowIcon,
      @NonNull ConstraintLayout clContentAddress, @NonNull LinearLayout giftButtonLayout,
      @NonNull ImageView iconIV, @NonNull ImageView selectedTickView,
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
  public static PremiumListItemUserSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the root then gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumListItemUserSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, addView attaches the root
    // afterwards, and parent must then not be null.
    View root = inflater.inflate(R.layout.premium_list_item_user_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumListItemUserSavedAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first
    // absent view and later views are not searched. For example, if addressLineOneTxt and
    // arrowIcon are found but cl_content_address is not, checking stops there and the message
    // names cl_content_address.
    missingId: {
      id = R.id.addressLineOneTxt;
      TextView addressLineOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneTxt == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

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
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.selectedTickView;
      ImageView selectedTickView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTickView == null) {
        break missingId;
      }

      id = R.id.sl_delete_layout;
      // The generic lookup returns the type the variable expects, so a view with this ID of
      // another class fails with ClassCastException at this assignment instead of being reported
      // as missing.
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

      // Reached only when all eleven lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new PremiumListItemUserSavedAddressBinding((ConstraintLayout) rootView,
          addressLineOneTxt, arrowIcon, clContentAddress, giftButtonLayout, iconIV,
          selectedTickView, slDeleteLayout, tvAddressLineTwo, tvDeleteAddress, tvRecipientName,
          tvRecipientPhone);
    }
    // getResourceName converts the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
