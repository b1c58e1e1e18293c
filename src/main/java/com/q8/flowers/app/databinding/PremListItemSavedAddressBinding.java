/*
 * Binds the saved address list item layout, a ConstraintLayout root with four TextViews for
 * address and recipient details and two ImageViews. The inflate overloads create the tree from
 * R.layout.prem_list_item_saved_address and hand its root to bind. bind looks up the six children
 * one by one and builds an instance only when none is null. The first missing child ends bind with
 * a NullPointerException naming its resource id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremListItemSavedAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressLineOneTxt;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView selectedTickView;

  @NonNull
  public final TextView tvAddressLineTwo;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvRecipientPhone;

  /**
   * Only bind calls this, after its null checks; the fields it sets are final, so a binding keeps
   * these six references for its lifetime.
   */
  private PremListItemSavedAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressLineOneTxt, @NonNull ImageView iconIV,
      @NonNull ImageView selectedTickView, @NonNull TextView tvAddressLineTwo,
      @NonNull TextView tvRecipientName, @NonNull TextView tvRecipientPhone) {
    this.rootView = rootView;
    this.addressLineOneTxt = addressLineOneTxt;
    this.iconIV = iconIV;
    this.selectedTickView = selectedTickView;
    this.tvAddressLineTwo = tvAddressLineTwo;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientPhone = tvRecipientPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremListItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremListItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false third argument makes the inflater return the layout root; a parent given with
    // attachToParent true receives the view on the next line.
    View root = inflater.inflate(R.layout.prem_list_item_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremListItemSavedAddressBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that after a break it identifies which of the six views was
    // missing.
    missingId: {
      id = R.id.addressLineOneTxt;
      TextView addressLineOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneTxt == null) {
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

      // The last three ids use underscores while the fields are camelCase, so a missing
      // tvAddressLineTwo is reported as id/tv_address_line_two, not by the field name.
      id = R.id.tv_address_line_two;
      TextView tvAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLineTwo == null) {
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

      return new PremListItemSavedAddressBinding((ConstraintLayout) rootView, addressLineOneTxt,
          iconIV, selectedTickView, tvAddressLineTwo, tvRecipientName, tvRecipientPhone);
    }
    // Builds the message from the resource name of id, so it names the layout's id rather than the
    // Java field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
