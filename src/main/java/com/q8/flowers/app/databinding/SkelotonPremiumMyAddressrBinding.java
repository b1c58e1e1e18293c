/*
 * Binds the skeloton_premium_my_addressr layout to typed fields: a LinearLayout root and seven
 * required children. Both inflate overloads build the tree from the layout and pass its root to
 * bind, which looks up each child by id in order. It returns an instance holding all of them, or
 * throws naming the first id it cannot find. The references are final and are the only state kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class SkelotonPremiumMyAddressrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, whereas SkelotonMyAddressBinding binds the same id as
   * AppCompatEditText, so code shared between the two layouts can rely only on TextView methods
   * here.
   */
  @NonNull
  public final TextView addressLineOneTxt;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView selectedTickView;

  @NonNull
  public final TextView tvAddressLineTwo;

  @NonNull
  public final TextView tvRecipientName;

  @NonNull
  public final TextView tvRecipientPhone;

  /**
   * Reachable only from bind, so no field is ever null.
   */
  private SkelotonPremiumMyAddressrBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressLineOneTxt, @NonNull ImageView iconIV,
      @NonNull ImageView imageView2, @NonNull ImageView selectedTickView,
      @NonNull TextView tvAddressLineTwo, @NonNull TextView tvRecipientName,
      @NonNull TextView tvRecipientPhone) {
    this.rootView = rootView;
    this.addressLineOneTxt = addressLineOneTxt;
    this.iconIV = iconIV;
    this.imageView2 = imageView2;
    this.selectedTickView = selectedTickView;
    this.tvAddressLineTwo = tvAddressLineTwo;
    this.tvRecipientName = tvRecipientName;
    this.tvRecipientPhone = tvRecipientPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkelotonPremiumMyAddressrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkelotonPremiumMyAddressrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach even with a parent; addView below does, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.skeloton_premium_my_addressr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkelotonPremiumMyAddressrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.addressLineOneTxt;
      // The assignment casts the found view to TextView; a view of an unrelated class under this
      // id throws ClassCastException.
      TextView addressLineOneTxt = ViewBindings.findChildViewById(rootView, id);
      if (addressLineOneTxt == null) {
        break missingId;
      }

      id = R.id.iconIV;
      ImageView iconIV = ViewBindings.findChildViewById(rootView, id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.selectedTickView;
      ImageView selectedTickView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTickView == null) {
        break missingId;
      }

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

      // Succeeds only if the layout's root is a LinearLayout; otherwise the cast throws
      // ClassCastException.
      return new SkelotonPremiumMyAddressrBinding((LinearLayout) rootView, addressLineOneTxt,
          iconIV, imageView2, selectedTickView, tvAddressLineTwo, tvRecipientName, tvRecipientPhone);
    }
    // Example: with tv_recipient_name missing, id is R.id.tv_recipient_name when the block exits,
    // so the message names that id in the form package:id/tv_recipient_name and tv_recipient_phone
    // is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
