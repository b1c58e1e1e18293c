/*
 * Binds the confirm_location_button layout, a FrameLayout holding a Button. bind looks up only the
 * button by id. The container field is the root itself, so getRoot and confirmButtonContainer
 * return the same view.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ConfirmLocationButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final FrameLayout confirmButtonContainer;

  private ConfirmLocationButtonBinding(@NonNull FrameLayout rootView,
      @NonNull Button confirmButton, @NonNull FrameLayout confirmButtonContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.confirmButtonContainer = confirmButtonContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmLocationButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmLocationButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's FrameLayout and never the
    // parent.
    View root = inflater.inflate(R.layout.confirm_location_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmLocationButtonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error message.
    int id;
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The container is the top view itself, so it needs no lookup or null check. The cast fails
      // with ClassCastException if the top element is not a FrameLayout.
      FrameLayout confirmButtonContainer = (FrameLayout) rootView;

      return new ConfirmLocationButtonBinding((FrameLayout) rootView, confirmButton,
          confirmButtonContainer);
    }
    // Only the button lookup can break out of the block, so this path always names
    // R.id.confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
