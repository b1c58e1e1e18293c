/*
 * Binds the toolbar_home layout, whose root is a LinearLayout, to eleven typed child views:
 * country icon, layout and name, the delivertoTv text, two cards, the menu button,
 * toolbarParentLAyout, the user name and the vip layout and logo. inflate creates the tree and
 * passes its root to bind. bind looks up the eleven children one by one under that root. Only when
 * every lookup succeeds does it call the private constructor, so every public field of a returned
 * instance is non-null. A single missing child aborts the whole bind with an exception that names
 * that child's ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.q8.flowers.app.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView countryIV;

  @NonNull
  public final ConstraintLayout countryLayout;

  @NonNull
  public final TextView countryNameTV;

  @NonNull
  public final TextView delivertoTv;

  @NonNull
  public final CardView homeBtnView;

  @NonNull
  public final AppCompatImageView homeMenuBtn;

  @NonNull
  public final CardView premHomeFlagView;

  @NonNull
  public final ConstraintLayout toolbarParentLAyout;

  @NonNull
  public final AppCompatTextView userNameTV;

  @NonNull
  public final ConstraintLayout vipLayout;

  @NonNull
  public final AppCompatImageView vipLogoIv;

  /**
   * Private, so instances come only from bind. Arguments arrive in the same order as the lookups
   * there, and each one is stored unchanged in its field.
   */
  private ToolbarHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView countryIV,
      @NonNull ConstraintLayout countryLayout, @NonNull TextView countryNameTV,
      @NonNull TextView delivertoTv, @NonNull CardView homeBtnView,
      @NonNull AppCompatImageView homeMenuBtn, @NonNull CardView premHomeFlagView,
      @NonNull ConstraintLayout toolbarParentLAyout, @NonNull AppCompatTextView userNameTV,
      @NonNull ConstraintLayout vipLayout, @NonNull AppCompatImageView vipLogoIv) {
    this.rootView = rootView;
    this.countryIV = countryIV;
    this.countryLayout = countryLayout;
    this.countryNameTV = countryNameTV;
    this.delivertoTv = delivertoTv;
    this.homeBtnView = homeBtnView;
    this.homeMenuBtn = homeMenuBtn;
    this.premHomeFlagView = premHomeFlagView;
    this.toolbarParentLAyout = toolbarParentLAyout;
    this.userNameTV = userNameTV;
    this.vipLayout = vipLayout;
    this.vipLogoIv = vipLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root, which is the view to add to a hierarchy or show. The child
    // fields all point into this same tree.
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params that suit
    // parent's type without adding the view yet. The optional addView below does the attach, and
    // it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block, and the lookups after it are skipped. For
    // example, if countryLayout and userNameTV are both absent, the exception names only
    // countryLayout, since it is checked second and userNameTV ninth.
    missingId: {
      id = R.id.countryIV;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of an incompatible class under this ID throws ClassCastException rather
      // than breaking out of the block.
      ImageView countryIV = ViewBindings.findChildViewById(rootView, id);
      if (countryIV == null) {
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

      id = R.id.homeBtnView;
      CardView homeBtnView = ViewBindings.findChildViewById(rootView, id);
      if (homeBtnView == null) {
        break missingId;
      }

      id = R.id.homeMenuBtn;
      AppCompatImageView homeMenuBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuBtn == null) {
        break missingId;
      }

      id = R.id.premHomeFlagView;
      CardView premHomeFlagView = ViewBindings.findChildViewById(rootView, id);
      if (premHomeFlagView == null) {
        break missingId;
      }

      id = R.id.toolbarParentLAyout;
      ConstraintLayout toolbarParentLAyout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarParentLAyout == null) {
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

      // The lookup uses the ID vip_logo_iv while the field is named vipLogoIv. Renaming the ID in
      // the layout means changing this line too.
      id = R.id.vip_logo_iv;
      AppCompatImageView vipLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (vipLogoIv == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, matching getRoot's return type.
      return new ToolbarHomeBinding((LinearLayout) rootView, countryIV, countryLayout,
          countryNameTV, delivertoTv, homeBtnView, homeMenuBtn, premHomeFlagView,
          toolbarParentLAyout, userNameTV, vipLayout, vipLogoIv);
    }
    // getResourceName gives the full package:type/entry form of the ID, so the message ends in
    // something like id/countryIV rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
