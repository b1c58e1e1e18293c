/*
 * Binds the validate_voucher_view layout, whose root is a LinearLayout, to a bank logo image, a
 * validate button, a Material TextInputEditText named txtCardBin and a title text. Callers get an
 * instance either from inflate, which builds the layout and then calls bind, or by calling bind on
 * a root they already have. bind checks the four children in a fixed order and throws on the first
 * one that is absent. Only a fully resolved set reaches the private constructor, so all four
 * public fields are non-null on any returned instance.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.q8.flowers.app.R;

public final class ValidateVoucherViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bankLogo;

  @NonNull
  public final Button btnValidateVoucher;

  @NonNull
  public final TextInputEditText txtCardBin;

  @NonNull
  public final TextView txtTitle;

  private ValidateVoucherViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bankLogo,
      @NonNull Button btnValidateVoucher, @NonNull TextInputEditText txtCardBin,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bankLogo = bankLogo;
    this.btnValidateVoucher = btnValidateVoucher;
    this.txtCardBin = txtCardBin;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValidateVoucherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ValidateVoucherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params. The real attach is the
    // explicit addView, which runs only when attachToParent is true and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.validate_voucher_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValidateVoucherViewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID being looked up at each step. After a break it still holds the one that
    // failed, which the lines after the block use to build the message.
    missingId: {
      id = R.id.bankLogo;
      ImageView bankLogo = ViewBindings.findChildViewById(rootView, id);
      if (bankLogo == null) {
        break missingId;
      }

      id = R.id.btnValidateVoucher;
      Button btnValidateVoucher = ViewBindings.findChildViewById(rootView, id);
      if (btnValidateVoucher == null) {
        break missingId;
      }

      id = R.id.txtCardBin;
      // The result is assigned to a TextInputEditText, so the view with this ID must be that class
      // or a subclass. Otherwise the assignment throws ClassCastException instead of reaching the
      // null check.
      TextInputEditText txtCardBin = ViewBindings.findChildViewById(rootView, id);
      if (txtCardBin == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, the same type getRoot returns.
      return new ValidateVoucherViewBinding((LinearLayout) rootView, bankLogo, btnValidateVoucher,
          txtCardBin, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
