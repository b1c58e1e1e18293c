/*
 * Binds the list_item_game_banner layout: a LinearLayout root with a card, a rounded-corner image,
 * and title and subtitle AppCompat texts. inflate produces the tree and passes it to bind, which
 * fills the fields in one pass and throws on the first missing child. The root is held twice,
 * privately as rootView for getRoot and publicly as gameBannerLayout, and both are the same
 * object.
 */
package com.q8.flowers.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;
import com.q8.flowers.app.customViews.RoundRectCornerImageView;

public final class ListItemGameBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView app;

  @NonNull
  public final RoundRectCornerImageView gameBannerImg;

  @NonNull
  public final LinearLayout gameBannerLayout;

  @NonNull
  public final AppCompatTextView gameBannerTitleTV;

  @NonNull
  public final AppCompatTextView subTitleTV;

  private ListItemGameBannerBinding(@NonNull LinearLayout rootView, @NonNull CardView app,
      @NonNull RoundRectCornerImageView gameBannerImg,
      @NonNull LinearLayout gameBannerLayout, @NonNull AppCompatTextView gameBannerTitleTV,
      @NonNull AppCompatTextView subTitleTV) {
    this.rootView = rootView;
    this.app = app;
    this.gameBannerImg = gameBannerImg;
    this.gameBannerLayout = gameBannerLayout;
    this.gameBannerTitleTV = gameBannerTitleTV;
    this.subTitleTV = subTitleTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGameBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGameBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params.
    // addView then attaches it only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_game_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGameBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order app, gameBannerImg, gameBannerTitleTV, subTitleTV. For example, a
    // layout missing only subTitleTV passes three lookups and reports subTitleTV.
    missingId: {
      id = R.id.app;
      CardView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.gameBannerImg;
      RoundRectCornerImageView gameBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (gameBannerImg == null) {
        break missingId;
      }

      // gameBannerLayout is the root itself, so it is cast rather than searched for, and its place
      // between the lookups does not change which id is reported. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout gameBannerLayout = (LinearLayout) rootView;

      id = R.id.gameBannerTitleTV;
      AppCompatTextView gameBannerTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (gameBannerTitleTV == null) {
        break missingId;
      }

      id = R.id.subTitleTV;
      AppCompatTextView subTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTV == null) {
        break missingId;
      }

      return new ListItemGameBannerBinding((LinearLayout) rootView, app, gameBannerImg,
          gameBannerLayout, gameBannerTitleTV, subTitleTV);
    }
    // id is the last value assigned before the break, which is the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
