/*
 * Binds the cart_snackbar layout, whose FrameLayout root holds one required TextView with id
 * messageTV. Both inflate overloads delegate to bind, which finds that child and passes it to the
 * private constructor, or throws a NullPointerException that names the id.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CartSnackbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView messageTV;

  /**
   * Only bind calls this constructor, and only once messageTV has been found.
   */
  private CartSnackbarBinding(@NonNull FrameLayout rootView, @NonNull TextView messageTV) {
    this.rootView = rootView;
    this.messageTV = messageTV;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the returned view is the layout's own root,
    // and attaching happens just below when asked.
    View root = inflater.inflate(R.layout.cart_snackbar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks out of the block with id set to R.id.messageTV, which leads to the
    // throw below.
    missingId: {
      id = R.id.messageTV;
      TextView messageTV = ViewBindings.findChildViewById(rootView, id);
      if (messageTV == null) {
        break missingId;
      }

      // Casting fails with a ClassCastException if the root is not a FrameLayout.
      return new CartSnackbarBinding((FrameLayout) rootView, messageTV);
    }
    // Turns the id into its package:type/name string so the exception text names the view, for
    // example ending in ":id/messageTV".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
