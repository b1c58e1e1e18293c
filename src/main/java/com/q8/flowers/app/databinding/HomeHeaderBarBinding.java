/*
 * Holds direct references to the views of the home_header_bar layout so callers can use them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by id and stops at the first one that is absent, so an
 * instance is built only when all thirteen children are found. After construction every reference
 * is final, and getRoot returns the LinearLayout that callers place on screen.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.q8.flowers.app.R;

public final class HomeHeaderBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot; bind casts the root to
   * LinearLayout, so a layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryFlagImage;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final TextView delivertoTv;

  @NonNull
  public final ImageView deliveryGraphics;

  @NonNull
  public final ShapeableImageView homeMenuBtn;

  @NonNull
  public final AppCompatEditText searchTxt;

  @NonNull
  public final MaterialCardView searchView;

  @NonNull
  public final ConstraintLayout toolbarParentLAyout;

  /**
   * A ConstraintLayout Group is a helper that other views reference, but bind still requires it
   * like any drawn child.
   */
  @NonNull
  public final Group userInfoGroup;

  @NonNull
  public final AppCompatTextView userNameTV;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final AppCompatImageView vipLogoIv;

  /**
   * Private so that instances come only from bind, which passes a constructor argument only after
   * its null check has passed.
   */
  private HomeHeaderBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView countryFlagImage, @NonNull ConstraintLayout countryLayout,
      @NonNull TextView countryNameTV, @NonNull TextView delivertoTv,
      @NonNull ImageView deliveryGraphics, @NonNull ShapeableImageView homeMenuBtn,
      @NonNull AppCompatEditText searchTxt, @NonNull MaterialCardView searchView,
      @NonNull ConstraintLayout toolbarParentLAyout, @NonNull Group userInfoGroup,
      @NonNull AppCompatTextView userNameTV, @NonNull ConstraintLayout vipLayout,
      @NonNull AppCompatImageView vipLogoIv) {
    this.rootView = rootView;
    this.countryFlagImage = countryFlagImage;
    this.countryLayout = countryLayout;
    this.countryNameTV = countryNameTV;
    this.delivertoTv = delivertoTv;
    this.deliveryGraphics = deliveryGraphics;
    this.homeMenuBtn = homeMenuBtn;
    this.searchTxt = searchTxt;
    this.searchView = searchView;
    this.toolbarParentLAyout = toolbarParentLAyout;
    this.userInfoGroup = userInfoGroup;
    this.userNameTV = userNameTV;
    this.vipLayout = vipLayout;
    this.vipLogoIv = vipLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's layout_ attributes are not turned into layout
    // params; the caller must attach the returned root and supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root instead of parent, which is the view bind must
    // receive.
    View root = inflater.inflate(R.layout.home_header_bar, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws NullPointerException
    // after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHeaderBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the id that failed, and control falls to
    // the exception below; only a full pass reaches the return.
    missingId: {
      id = R.id.country_flag_image;
      ImageView countryFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (countryFlagImage == null) {
        break missingId;
      }

      id = R.id.countryLayout;
      ConstraintLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.id.countryNameTV;
      TextView countryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (countryNameTV == null) {
        break missingId;
      }

      id = R.id.delivertoTv;
      TextView delivertoTv = ViewBindings.findChildViewById(rootView, id);
      if (delivertoTv == null) {
        break missingId;
      }

      id = R.id.delivery_graphics;
      ImageView deliveryGraphics = ViewBindings.findChildViewById(rootView, id);
      if (deliveryGraphics == null) {
        break missingId;
      }

      id = R.id.homeMenuBtn;
      ShapeableImageView homeMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtn == null) {
        break missingId;
      }

      id = R.id.searchTxt;
      AppCompatEditText searchTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchTxt == null) {
        break missingId;
      }

      id = R.id.searchView;
      MaterialCardView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbarParentLAyout;
      ConstraintLayout toolbarParentLAyout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParentLAyout == null) {
        break missingId;
      }

      id = R.id.user_info_group;
      Group userInfoGroup = ViewBindings.findChildViewById(rootView, id);
      if (userInfoGroup == null) {
        break missingId;
      }

      id = R.id.userNameTV;
      AppCompatTextView userNameTV = ViewBindings.findChildViewById(rootView, id);
      if (userNameTV == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      ConstraintLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      id = R.id.vip_logo_iv;
      AppCompatImageView vipLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoIv == null) {
        break missingId;
      }

      // Only the first missing view in lookup order is ever reported; if several are absent,
      // fixing one may reveal the next on the following run.
      return new HomeHeaderBarBinding((LinearLayout) rootView, countryFlagImage, countryLayout,
          countryNameTV, delivertoTv, deliveryGraphics, homeMenuBtn, searchTxt, searchView,
          toolbarParentLAyout, userInfoGroup, userNameTV, vipLayout, vipLogoIv);
    }
    // For example, if countryNameTV is absent, id holds R.id.countryNameTV and the message ends
    // with the full resource name, in the form package:id/countryNameTV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
