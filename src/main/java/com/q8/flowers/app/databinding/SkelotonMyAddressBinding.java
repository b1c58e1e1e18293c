/*
 * Binds the skeloton_my_address layout to typed fields so callers reach its views without their
 * own id lookups. Both inflate overloads build the view tree from that layout and pass its root to
 * bind, which looks up seven child views by id and either returns an instance holding them all or
 * throws. Callers can also call bind directly on a view already inflated from the same layout. An
 * instance holds only these references, and they never change after construction.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class SkelotonMyAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText addressLineOneTxt;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView selectedTickView;

  @NonNull
  public final AppCompatTextView tvAddressLineTwo;

  @NonNull
  public final AppCompatTextView tvRecipientName;

  @NonNull
  public final AppCompatTextView tvRecipientPhone;

  /**
   * Private, so bind is the only way to get an instance, and every field has already passed bind's
   * null check.
   */
  private SkelotonMyAddressBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText addressLineOneTxt, @NonNull ImageView iconIV,
      @NonNull ImageView imageView2, @NonNull ImageView selectedTickView,
      @NonNull AppCompatTextView tvAddressLineTwo, @NonNull AppCompatTextView tvRecipientName,
      @NonNull AppCompatTextView tvRecipientPhone) {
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
  public static SkelotonMyAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkelotonMyAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so a non-null parent only supplies layout params
    // here and addView does the attaching; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.skeloton_my_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkelotonMyAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.addressLineOneTxt;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // class under this id throws ClassCastException instead of yielding null.
      AppCompatEditText addressLineOneTxt = ViewBindings.findChildViewById(rootView, id);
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
      AppCompatTextView tvAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.tv_recipient_name;
      AppCompatTextView tvRecipientName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientName == null) {
        break missingId;
      }

      id = R.id.tv_recipient_phone;
      AppCompatTextView tvRecipientPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipientPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new SkelotonMyAddressBinding((LinearLayout) rootView, addressLineOneTxt, iconIV,
          imageView2, selectedTickView, tvAddressLineTwo, tvRecipientName, tvRecipientPhone);
    }
    // Example: if addressLineOneTxt is found but iconIV is not, id still holds R.id.iconIV, so the
    // message names that id in the form package:id/iconIV and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
