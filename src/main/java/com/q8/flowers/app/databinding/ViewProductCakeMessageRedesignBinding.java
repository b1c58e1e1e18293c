/*
 * Gives typed access to the five child views of R.layout.view_product_cake_message_redesign, which
 * sit under a ConstraintLayout root: an EditText, a LinearLayout and three TextViews. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the first id it cannot find,
 * so a returned binding always has every field set.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ViewProductCakeMessageRedesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etProductCakeMessage;

  @NonNull
  public final LinearLayout llProductCakeMessage;

  @NonNull
  public final TextView productCakeMessageDescText;

  @NonNull
  public final TextView productCakeMessageTitle;

  @NonNull
  public final TextView tvCounter;

  private ViewProductCakeMessageRedesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etProductCakeMessage, @NonNull LinearLayout llProductCakeMessage,
      @NonNull TextView productCakeMessageDescText, @NonNull TextView productCakeMessageTitle,
      @NonNull TextView tvCounter) {
    this.rootView = rootView;
    this.etProductCakeMessage = etProductCakeMessage;
    this.llProductCakeMessage = llProductCakeMessage;
    this.productCakeMessageDescText = productCakeMessageDescText;
    this.productCakeMessageTitle = productCakeMessageTitle;
    this.tvCounter = tvCounter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductCakeMessageRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the caller places getRoot in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductCakeMessageRedesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, the root is added by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_product_cake_message_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductCakeMessageRedesignBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, starting with et_product_cake_message, and stop at the first
      // miss; id keeps that miss for the message.
      id = R.id.et_product_cake_message;
      EditText etProductCakeMessage = ViewBindings.findChildViewById(rootView, id);
      if (etProductCakeMessage == null) {
        break missingId;
      }

      id = R.id.ll_product_cake_message;
      LinearLayout llProductCakeMessage = ViewBindings.findChildViewById(rootView, id);
      if (llProductCakeMessage == null) {
        break missingId;
      }

      id = R.id.product_cake_message_desc_text;
      TextView productCakeMessageDescText = ViewBindings.findChildViewById(rootView, id);
      if (productCakeMessageDescText == null) {
        break missingId;
      }

      id = R.id.product_cake_message_title;
      TextView productCakeMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCakeMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException instead of the missing-view error.
      return new ViewProductCakeMessageRedesignBinding((ConstraintLayout) rootView, etProductCakeMessage,
          llProductCakeMessage, productCakeMessageDescText, productCakeMessageTitle, tvCounter);
    }
    // Example: if only tv_counter is absent, the first four lookups pass, id is R.id.tv_counter at
    // the break, and the thrown message names tv_counter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
