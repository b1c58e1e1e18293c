/*
 * Binds the premium_place_search_item layout, a LinearLayout root with two TextViews, to final
 * fields. inflate builds the tree and passes the root to bind. bind looks up subTV and then title,
 * and throws on the first one it cannot find, so a returned instance always has both views.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class PremiumPlaceSearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subTV;

  @NonNull
  public final TextView title;

  private PremiumPlaceSearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView subTV,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.subTV = subTV;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumPlaceSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumPlaceSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but not attached, so bind receives the layout's
    // own root; addView attaches it afterwards and needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.premium_place_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is subTV then title; if both are absent, the message names subTV, because the
   * block exits at the first null.
   */
  @NonNull
  public static PremiumPlaceSearchItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.subTV;
      TextView subTV = ViewBindings.findChildViewById(rootView, id);
      if (subTV == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PremiumPlaceSearchItemBinding((LinearLayout) rootView, subTV, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name comes from getResourceName, which maps the id left by the failed lookup to
    // its package:type/name form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
