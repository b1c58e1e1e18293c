/*
 * Binds the custom_bottomsheet_april_fool_part_1 layout, rooted in a RelativeLayout, to an icon, a
 * smellNowBtn control and a text view. inflate passes the inflated tree to bind. bind finds the
 * three views in order and throws a NullPointerException naming the first missing one, so returned
 * instances never hold null fields.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class CustomBottomsheetAprilFoolPart1Binding implements ViewBinding {
  /**
   * The view given to bind, cast to RelativeLayout and exposed only by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView smellNowBtn;

  @NonNull
  public final TextView text;

  private CustomBottomsheetAprilFoolPart1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatTextView smellNowBtn,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.smellNowBtn = smellNowBtn;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomsheetAprilFoolPart1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomsheetAprilFoolPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the check that follows.
    View root = inflater.inflate(R.layout.custom_bottomsheet_april_fool_part_1, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomsheetAprilFoolPart1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.icon;
      // Searches only the children of rootView; a root that is not a ViewGroup makes this lookup
      // return null.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.smellNowBtn;
      AppCompatTextView smellNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (smellNowBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root passed to bind is of another
      // type.
      return new CustomBottomsheetAprilFoolPart1Binding((RelativeLayout) rootView, icon, smellNowBtn,
          text);
    }
    // id still holds the first unresolved id, and its package:id/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
