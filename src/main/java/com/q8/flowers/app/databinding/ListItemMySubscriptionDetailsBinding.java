/*
 * Binds the subscription-details row layout, whose root is a LinearLayout, to typed references for
 * six required child views. inflate creates the row from the layout resource and passes it to
 * bind. bind checks each ID in order and throws on the first missing one, so a returned binding
 * has every field set.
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

public final class ListItemMySubscriptionDetailsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, which is why getRoot returns that type and bind casts the supplied view
   * to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateContent;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView orderNumTxt;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView stepIV;

  @NonNull
  public final TextView timeTxt;

  private ListItemMySubscriptionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateContent, @NonNull TextView dateTxt, @NonNull TextView orderNumTxt,
      @NonNull TextView statusText, @NonNull ImageView stepIV, @NonNull TextView timeTxt) {
    this.rootView = rootView;
    this.dateContent = dateContent;
    this.dateTxt = dateTxt;
    this.orderNumTxt = orderNumTxt;
    this.statusText = statusText;
    this.stepIV = stepIV;
    this.timeTxt = timeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMySubscriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root, not the parent; parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.list_item_my_subscription_details, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMySubscriptionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Falling out of this labeled block means a lookup returned null; the successful path returns
    // from inside it.
    missingId: {
      id = R.id.dateContent;
      LinearLayout dateContent = ViewBindings.findChildViewById(rootView, id);
      if (dateContent == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.orderNumTxt;
      TextView orderNumTxt = ViewBindings.findChildViewById(rootView, id);
      if (orderNumTxt == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.stepIV;
      ImageView stepIV = ViewBindings.findChildViewById(rootView, id);
      if (stepIV == null) {
        break missingId;
      }

      id = R.id.timeTxt;
      TextView timeTxt = ViewBindings.findChildViewById(rootView, id);
      if (timeTxt == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayout fails this cast even though all six children were
      // found.
      return new ListItemMySubscriptionDetailsBinding((LinearLayout) rootView, dateContent, dateTxt,
          orderNumTxt, statusText, stepIV, timeTxt);
    }
    // Reports only the first missing ID. A missing stepIV gives a message ending in id/stepIV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
